package com.rensabex.hue.flutterreactiveble.channelhandlers;

/**
 * Sends scan results to the scan channel.
 */
public final class ScanDevicesHandler {
    /**
     * c_2 behaves as a_2: a Throwable becomes a channel error, and any other value becomes an
     * event.
     */
    public static void a(c_2 f, Object o) {
        f.invoke(o);
    }

    public static void c(c_2 f, Object o) {
        f.invoke(o);
    }
}
