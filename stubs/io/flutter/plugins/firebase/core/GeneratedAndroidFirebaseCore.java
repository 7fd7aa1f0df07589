package io.flutter.plugins.firebase.core;

/** Stand-in for the Firebase core plugin's generated Flutter call results. */
public class GeneratedAndroidFirebaseCore {
    public interface Result {
        void success(Object result);

        void error(Throwable error);
    }

    public interface VoidResult {
        void success();

        void error(Throwable error);
    }
}
