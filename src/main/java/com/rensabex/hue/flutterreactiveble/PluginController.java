/*
 * Each method passes a value to a callback's invoke and drops what it returns.
 */
package com.rensabex.hue.flutterreactiveble;

/**
 * Hands the values of the plugin's subscriptions to their callbacks.
 */
public final class PluginController {
    /**
     * b_2 extends a_2, so here and in k, j and c a Throwable becomes a BLE_ERROR reply carrying
     * its message, and any other value, null included, is sent as success.
     */
    public static void A(b_2 f, Object o) {
        f.invoke(o);
    }

    public static void k(b_2 f, Object o) {
        f.invoke(o);
    }

    public static void j(b_2 f, Object o) {
        f.invoke(o);
    }

    public static void c(b_2 f, Object o) {
        f.invoke(o);
    }

    /**
     * x and o use a_2 directly and answer the same way.
     */
    public static void x(a_2 f, Object o) {
        f.invoke(o);
    }

    public static void o(a_2 f, Object o) {
        f.invoke(o);
    }

    public static void v(c_2 f, Object o) {
        f.invoke(o);
    }

    public static void t(c_2 f, Object o) {
        f.invoke(o);
    }

    public static void z(com.llfbandit.record.methodcall.b_2 f, Object o) {
        f.invoke(o);
    }

    public static void h(com.llfbandit.record.methodcall.b_2 f, Object o) {
        f.invoke(o);
    }

    public static void e(com.llfbandit.record.methodcall.a_2 f, Object o) {
        f.invoke(o);
    }

    public static void i(com.llfbandit.record.methodcall.a_2 f, Object o) {
        f.invoke(o);
    }

    public static void q(com.llfbandit.record.methodcall.a_2 f, Object o) {
        f.invoke(o);
    }
}
