package com.rensabex.hue.flutterreactiveble;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a Flutter method call: a Throwable as its error, any other value as its success.
 */
public class a_2 implements W2.l_2 {
    public final MethodChannel.Result result;

    public a_2(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public Object invoke(Object value) {
        // Any Throwable becomes an error with the code BLE_ERROR; its message may be null.
        if (value instanceof Throwable) {
            result.error("BLE_ERROR", ((Throwable) value).getMessage(), null);
        } else {
            // A null value goes to success, because null is not a Throwable.
            result.success(value);
        }
        return null;
    }
}
