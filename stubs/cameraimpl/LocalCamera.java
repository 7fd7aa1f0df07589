// Stand-in for a camera2 camera device: keeps whether it was released; release
// completes at once.
package cameraimpl;

import futures.CompletedResults;
import futures.FutureResult;

public class LocalCamera implements CameraHandle {
    public boolean released;

    public LocalCamera(String id) {
    }

    @Override
    public FutureResult release() {
        released = true;
        return CompletedResults.of(null);
    }
}
