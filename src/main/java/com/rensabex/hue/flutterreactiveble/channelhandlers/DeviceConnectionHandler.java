package com.rensabex.hue.flutterreactiveble.channelhandlers;

/**
 * Sends connection updates to the connection channel.
 */
public final class DeviceConnectionHandler {
    /**
     * Forwards o to f and drops whatever it returns.
     */
    public static void a(K.e_2 f, Object o) {
        f.invoke(o);
    }
}
