package bleformat;

import java.util.UUID;

/**
 * How addresses and UUIDs appear in messages.
 */
public final class BleFormat {
    public static String formatAddress(String mac) {
        // For example "xx" gives MAC='xx', and null gives MAC='null'.
        return "MAC='" + mac + "'";
    }

    public static String formatUuid(UUID uuid) {
        return uuid.toString();
    }
}
