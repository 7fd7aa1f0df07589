package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.SettableResult;

/**
 * Makes a result whose completer the resolver keeps; the resolver's return is the completer's label.
 */
public final class FutureFactory {
    public static SettableResult fromResolver(CallbackToFutureAdapter.Resolver resolver) {
        SettableResult result = new SettableResult();
        CallbackToFutureAdapter.Completer completer = new CallbackToFutureAdapter.Completer(result);
        try {
            // The resolver's return value labels both the completer and the result, so the
            // result's toString shows that label.
            result.tag = completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            // A throwing resolver fails the result with the exception instead of letting it
            // escape. tag then stays null.
            result.setException(e);
        }
        return result;
    }
}
