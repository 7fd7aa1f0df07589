package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.SettableResult;

/**
 * Makes a result whose completer the resolver keeps; the resolver's return is the completer's label.
 */
public final class FutureFactory {
    public static SettableResult fromResolver(CallbackToFutureAdapter.Resolver resolver) {
        SettableResult f = new SettableResult();
        CallbackToFutureAdapter.Completer c = new CallbackToFutureAdapter.Completer(f);
        try {
            f.tag = c.tag = resolver.attachCompleter(c);
        } catch (Exception e) {
            f.setException(e);
        }
        return f;
    }
}
