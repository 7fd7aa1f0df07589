/*
 * Checks that handler objects, each wrapped by MultiCallbackDispatcher or DeviceEventHandler with
 * a case number, pass the value given to accept on to one shared Sink. Every value must land in
 * got in call order. A last pass checks that a thrown exception reaches the sink as an error
 * string.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import static org.junit.Assert.*;

import camera.quirks.DeviceEventHandler;
import com.llfbandit.record.methodcall.a_2;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.Test;

public class BleChannelTest {
    /**
     * Shared by every handler, so the whole-list assertion below also checks call order.
     */
    List<Object> got = new ArrayList<>();

    class Sink implements EventChannel.EventSink, MethodChannel.Result {
        public void success(Object v) {
            got.add(v);
        }

        public void error(String code, String message, Object details) {
            // Code and message are joined with no separator, so "BLE_ERROR" and "x" give
            // "BLE_ERRORx".
            got.add(code + message);
        }
    }

    @Test
    public void valuesReachSinksAndResults() {
        Sink s = new Sink();
        Object ca = new com.rensabex.hue.flutterreactiveble.channelhandlers.a_2(s),
                cb = new com.rensabex.hue.flutterreactiveble.channelhandlers.b_2(s),
                cc = new com.rensabex.hue.flutterreactiveble.channelhandlers.c_2(s);
        Object[] t = {ca, ca, cb, cb, new K.e_2(s), cc, cc};
        for (int k = 9; k < 16; k++) {
            // k runs from 9 to 15 and t[k - 9] picks the handler; the last one, cc, gets case 6
            // rather than 15.
            new MultiCallbackDispatcher(t[k - 9], k == 15 ? 6 : k).accept(k);
        }
        Object a = new com.rensabex.hue.flutterreactiveble.a_2(s), b = new com.rensabex.hue.flutterreactiveble.b_2(s),
                c = new com.rensabex.hue.flutterreactiveble.c_2(s), ra = new a_2(v -> got.add(v)),
                rb = new com.llfbandit.record.methodcall.b_2(v -> got.add(v));
        t = new Object[]{b, b, rb, b, ra, a, ra, rb, c, c, a, b, ra};
        for (int k = 16; k < 29; k++) {
            // Each case is one below its value: k = 16 sends 16 through b under case 15.
            new DeviceEventHandler(t[k - 16], k - 1).accept(k);
        }
        // Twenty values, 9 to 28, must arrive in this exact order.
        assertEquals(IntStream.range(9, 29).boxed().toList(), got);
        new MultiCallbackDispatcher(ca, 10).accept(new RuntimeException("x"));
        new DeviceEventHandler(a, 20).accept(new RuntimeException("y"));
        // The two errors follow the twenty values, at indexes 20 and 21.
        assertEquals(List.of("BLE_ERRORx", "BLE_ERRORy"), got.subList(20, 22));
    }
}
