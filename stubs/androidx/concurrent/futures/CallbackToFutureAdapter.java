// Stand-in for AndroidX CallbackToFutureAdapter: a resolver is handed the completer of a
// futures.SettableResult and completes it later.
package androidx.concurrent.futures;

import futures.SettableResult;

public final class CallbackToFutureAdapter {
    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        public final SettableResult future;
        public Object tag;

        public Completer(SettableResult future) {
            this.future = future;
        }

        public boolean set(Object value) {
            return future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.setException(t);
        }
    }
}
