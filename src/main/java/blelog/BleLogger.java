/*
 * Static logging under the RxBle tag. It checks Log.isLoggable before formatting, so messages
 * below the tag's level cost no String.format.
 */
package blelog;

import android.util.Log;

/**
 * The BLE log, under the tag TAG. Arguments are formatted into the message when given.
 */
public final class BleLogger {
    public static final String TAG = "RxBle";
    public static final BleLogger INSTANCE = new BleLogger();

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void verbose(String message, Object... args) {
        log(Log.VERBOSE, message, args);
    }

    public static void debug(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void warn(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    static void log(int level, String message, Object[] args) {
        if (isLoggable(level)) {
            // Without arguments the message is printed as is, so a literal % needs no escaping;
            // with arguments the message is a String.format pattern.
            Log.println(level, TAG, args.length == 0 ? message : String.format(message, args));
        }
    }
}
