package com.rensabex.hue.flutterreactiveble.channelhandlers;

/**
 * Sends the client status to the status channel.
 */
public final class BleStatusHandler {
    /**
     * d and e forward o to f. A Throwable reaches the sink as a BLE_ERROR error, and anything else
     * as an event.
     */
    public static void d(a_2 f, Object o) {
        f.invoke(o);
    }

    public static void e(a_2 f, Object o) {
        f.invoke(o);
    }
}
