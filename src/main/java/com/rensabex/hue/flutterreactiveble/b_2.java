package com.rensabex.hue.flutterreactiveble;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a Flutter method call like a_2.
 */
public final class b_2 extends a_2 {
    /**
     * Adds nothing to a_2; PluginController and DeviceConnector have separate overloads for it.
     */
    public b_2(MethodChannel.Result result) {
        super(result);
    }
}
