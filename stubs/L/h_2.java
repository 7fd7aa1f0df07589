package L;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

/** Stand-in for RxJavaPlugins: O is onError, for errors no observer can receive. */
public class h_2 {
    public static void O(Throwable t) {
        RxJavaPlugins.onError(t instanceof n2.d_2 ? new OnErrorNotImplementedException(t.getCause()) : t);
    }
}
