package com.rensabex.hue.flutterreactiveble.channelhandlers;

/**
 * Sends characteristic values to the notification channel.
 */
public final class CharNotificationHandler {
    /**
     * b_2 behaves as a_2: a Throwable becomes a channel error, and any other value becomes an
     * event.
     */
    public static void b(b_2 f, Object o) {
        f.invoke(o);
    }

    public static void c(b_2 f, Object o) {
        f.invoke(o);
    }
}
