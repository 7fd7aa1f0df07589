package A1;

import android.util.Log;

import java.util.Locale;

/**
 * A holder whose meaning depends on the kind: kind 11 builds drop metrics (O window, P sources,
 * Q global metrics, R namespace); as a logger, n logs at debug level.
 */
public final class f_2 {
    public Object O;
    public Object P;
    public Object Q;
    public Object R;

    public f_2(int kind, boolean flag) {
    }

    public void n(String format, Object[] args) {
        // Locale.US keeps numbers from following the device locale; the tag is always "f_2".
        Log.d("f_2", String.format(Locale.US, format, args));
    }
}
