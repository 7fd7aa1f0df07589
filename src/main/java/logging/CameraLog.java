package logging;

import android.util.Log;

/**
 * Camera logging with a minimum level that can be lowered per tag through Log.isLoggable.
 */
public final class CameraLog {
    public static int minLevel = Log.DEBUG;

    public static boolean isLoggable(int level, String tag) {
        // A tag enabled through Log.isLoggable logs even below minLevel; passing either check is
        // enough.
        return level >= minLevel || Log.isLoggable(tag, level);
    }

    public static void prepare() {
    }

    public static void warn(String tag, String msg) {
        if (isLoggable(Log.WARN, tag)) Log.w(tag, msg);
    }
}
