package K;

import io.flutter.plugin.common.EventChannel;

/**
 * The connection channel's listener: feeds the channel's event sink like channelhandlers.a_2.
 */
public final class e_2 extends com.rensabex.hue.flutterreactiveble.channelhandlers.a_2 {
    /**
     * All sink handling comes from the superclass.
     */
    public e_2(EventChannel.EventSink sink) {
        super(sink);
    }
}
