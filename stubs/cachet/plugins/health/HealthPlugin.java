package cachet.plugins.health;

import io.flutter.plugin.common.MethodChannel;

import java.util.Set;

/** Stand-in for the health Flutter plugin: answers its pending permission call with whether anything was granted. */
public class HealthPlugin {
    public MethodChannel.Result result;

    public static void d(HealthPlugin plugin, Set granted) {
        if (plugin.result != null) {
            plugin.result.success(!granted.isEmpty());
        }
    }
}
