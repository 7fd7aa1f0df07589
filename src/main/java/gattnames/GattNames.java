package gattnames;

import java.util.Map;
import java.util.UUID;

/**
 * Names of well-known GATT services, characteristics and descriptors, by assigned number.
 */
public final class GattNames {
    /**
     * Map.of maps throw NullPointerException on get(null), so check keyOf's answer before a
     * lookup.
     */
    public static final Map<String, String> services = Map.of("1800", "Generic Access",
            "1801", "Generic Attribute", "180a", "Device Information", "180d", "Heart Rate",
            "180f", "Battery Service");
    public static final Map<String, String> characteristics = Map.of("2a00", "Device Name",
            "2a01", "Appearance", "2a19", "Battery Level", "2a29", "Manufacturer Name String",
            "2a37", "Heart Rate Measurement");
    public static final Map<String, String> descriptors = Map.of("2901", "Characteristic User Description",
            "2902", "Client Characteristic Configuration");

    /** The 4-hex assigned number of a UUID on the Bluetooth base, else null. */
    public static String keyOf(UUID uuid) {
        String s = uuid.toString();
        // For example, 0000180f-0000-1000-8000-00805f9b34fb gives "180f". UUID.toString is lower
        // case, which matches the map keys.
        return s.startsWith("0000") && s.endsWith("-0000-1000-8000-00805f9b34fb") ? s.substring(4, 8) : null;
    }
}
