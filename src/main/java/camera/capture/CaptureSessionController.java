package camera.capture;

import futures.CompletedResults;
import futures.FutureResult;

/**
 * A capture session that can be stopped and opened again.
 */
public class CaptureSessionController {
    public boolean open;

    public void stop() {
        open = false;
    }

    /** Reopens the session; the result completes once it is open. */
    public FutureResult restart() {
        // open is set before returning, and the result is already complete with null.
        open = true;
        return CompletedResults.of(null);
    }
}
