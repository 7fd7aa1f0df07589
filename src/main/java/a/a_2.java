package a;

import android.util.Log;

/**
 * Logging helpers; x and t log under "TRuntime." + tag, and only when that tag is loggable.
 */
public final class a_2 {
    /**
     * Logs under the tag as given, with no loggable check.
     */
    public static void R(String tag, String msg, Throwable error) {
        Log.w(tag, msg, error);
    }

    public static void x(String tag, String msg, Throwable error) {
        String logTag = "TRuntime." + tag;
        // The check uses the prefixed tag, not the tag passed in.
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, msg, error);
        }
    }

    public static void t(String tag, String format, Object arg) {
        String logTag = "TRuntime." + tag;
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            // The message is formatted only after the check, using the default locale.
            Log.d(logTag, String.format(format, arg));
        }
    }
}
