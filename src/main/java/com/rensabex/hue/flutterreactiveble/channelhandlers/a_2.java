package com.rensabex.hue.flutterreactiveble.channelhandlers;

import io.flutter.plugin.common.EventChannel;

/**
 * Feeds an event channel: a Throwable as an error, any other value as an event.
 */
public class a_2 implements W2.l_2 {
    public final EventChannel.EventSink sink;

    public a_2(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public Object invoke(Object value) {
        // The code is always BLE_ERROR. The message is the throwable's getMessage, which may be
        // null, and no details are sent.
        if (value instanceof Throwable) {
            sink.error("BLE_ERROR", ((Throwable) value).getMessage(), null);
        } else {
            // Everything that is not a Throwable, null included, goes out as a success event.
            sink.success(value);
        }
        return null;
    }
}
