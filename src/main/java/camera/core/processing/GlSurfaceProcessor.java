package camera.core.processing;

import app.camera.internal.CallbackDispatcher;

import camera.core.CameraSurfaceRequest;
import camera.core.DynamicRangeSpec;
import camera.core.TransformInfo;

import concurrent.FutureFactory;

import futures.FutureResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs the renderer on its own GL thread; init starts when it is built.
 */
public class GlSurfaceProcessor {
    public final GlRenderer renderer = new GlRenderer();
    final ExecutorService glExecutor = Executors.newSingleThreadExecutor();
    public FutureResult initFuture;

    /**
     * Leaves initFuture null, so a subclass must set it, as DualGlSurfaceProcessor does.
     */
    protected GlSurfaceProcessor() {
    }

    public GlSurfaceProcessor(DynamicRangeSpec range) {
        // Init starts during construction, while the processor is still being built.
        initFuture = FutureFactory.fromResolver(new CallbackDispatcher(this, range));
    }

    /** Runs the task on the GL thread, or onFailure when the processor is released. */
    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            // After release has shut down the executor, this throws RejectedExecutionException,
            // which the catch turns into onFailure.
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    /** The request's transform info has arrived: the input format is updated on the GL thread. */
    public void onTransformInfo(CameraSurfaceRequest request, TransformInfo info) {
        // The failure action is empty, so once the processor is released the update is dropped
        // without notice.
        runSafely(() -> new CallbackDispatcher(0, this, request).updateDynamicRange(info), () -> {});
    }

    public void release() {
        // Tasks already queued still run; any task submitted later is rejected and goes to
        // onFailure.
        glExecutor.shutdown();
    }
}
