/*
 * Forwards image reads to the platform reader and reroutes its availability callback, so listeners
 * receive this wrapper instead of the platform reader.
 */
package camera.core;

import android.media.ImageReader;
import android.os.Handler;

import app.camera.internal.CallbackDispatcher;

import camera.core.impl.ImageAvailableListener;
import camera.core.impl.ImageReaderHandle;

/**
 * Wraps an image reader so that its listeners are handed this wrapper.
 */
public class GuardedImageReader implements ImageReaderHandle {
    final ImageReader reader;

    public GuardedImageReader(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public AutoCloseable acquireLatestImage() {
        return reader.acquireLatestImage();
    }

    public void setOnImageAvailableListener(ImageAvailableListener listener, Handler handler) {
        CallbackDispatcher d = new CallbackDispatcher(2, this, listener);
        // The platform passes its own reader as r, which is ignored; the dispatcher gets this
        // wrapper, so listeners read through acquireLatestImage here.
        reader.setOnImageAvailableListener(r -> d.dispatch(this), handler);
    }
}
