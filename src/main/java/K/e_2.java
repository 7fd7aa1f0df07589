package K;

import io.flutter.plugin.common.EventChannel;

/**
 * The connection channel's listener: each connection update goes to the channel's event sink.
 */
public final class e_2 implements W2.l_2 {
    public final EventChannel.EventSink sink;

    public e_2(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public Object invoke(Object update) {
        sink.success(update);
        return null;
    }
}
