package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A result completed once by set or setException; later calls are ignored.
 */
public class SettableResult implements FutureResult {
    /**
     * Each entry is {listener, executor}. Entries are added only under the lock and only while not
     * done.
     */
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;
    /** The label of the completer that FutureFactory made with this result; toString shows it. */
    public Object tag;

    public boolean set(Object v) {
        return complete(v, null);
    }

    public boolean setException(Throwable t) {
        return complete(null, t);
    }

    private boolean complete(Object v, Throwable t) {
        synchronized (this) {
            // Only the first completion counts. A later set or setException returns false and
            // changes nothing.
            if (done) return false;
            done = true;
            value = v;
            error = t;
            // Wakes the threads blocked in get.
            notifyAll();
        }
        // Runs outside the lock. Since no listener is added once done is set, the list cannot
        // change while it is iterated.
        for (Object[] l : listeners) ((Executor) l[1]).execute((Runnable) l[0]);
        listeners.clear();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // This is checked under the same lock as complete, so each listener is either queued
            // for complete or run here, and is never missed.
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        // The result is already done, so the listener runs on its executor at once, outside the
        // lock.
        executor.execute(listener);
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** Waits for the result; a failure comes out as ExecutionException. */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        // Only error decides failure, so setException(null) looks like a success with a null
        // value.
        if (error != null) throw new ExecutionException(error);
        return value;
    }

    @Override
    public String toString() {
        return super.toString() + "[tag=" + tag + "]";
    }
}
