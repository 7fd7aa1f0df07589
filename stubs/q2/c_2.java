package q2;

import app.bluetooth.CompatHelper;
import io.reactivex.internal.functions.ObjectHelper;

/** Stand-in for RxJava's Functions and ObjectHelper: the empty action and consumer, and verifyPositive. */
public class c_2 {
    public static final a_2 c = new a_2();
    public static final CompatHelper d = new CompatHelper(20);

    public static int c(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
