package com.rensabex.hue.flutterreactiveble.channelhandlers;

import io.flutter.plugin.common.EventChannel;

/**
 * Feeds an event channel like a_2.
 */
public final class c_2 extends a_2 {
    /**
     * Adds nothing; all the behaviour comes from a_2.
     */
    public c_2(EventChannel.EventSink sink) {
        super(sink);
    }
}
