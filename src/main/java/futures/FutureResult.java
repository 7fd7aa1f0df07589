package futures;

import java.util.concurrent.Executor;

/**
 * A result that arrives later; listeners run on their executor once it is complete.
 */
public interface FutureResult {
    void addListener(Runnable listener, Executor executor);
}
