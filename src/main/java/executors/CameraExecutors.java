package executors;

import java.util.concurrent.Executor;

/**
 * Executors shared by the camera code.
 */
public final class CameraExecutors {
    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        // The task runs before execute returns, and its exceptions reach the caller.
        return Runnable::run;
    }
}
