package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's EventChannel, for the sink its events go to. */
public class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }
}
