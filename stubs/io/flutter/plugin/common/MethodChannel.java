package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's MethodChannel, for the result of a method call. */
public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);
    }
}
