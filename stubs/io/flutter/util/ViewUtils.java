package io.flutter.util;

import android.view.View;

/** Stand-in for the Flutter engine's ViewUtils: view type checks and the visitor interface. */
public class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    /** True when the view is an instance of any of the types. */
    public static boolean b(Class[] types, View view) {
        for (Class type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
