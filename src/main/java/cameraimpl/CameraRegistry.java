package cameraimpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.FutureResult;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cameras by id, those being released, and the deinit future that all releases share.
 */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    /**
     * A handle counts once in this set however often it is added.
     */
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    /**
     * Both deinit fields are null when no deinit is pending; read and write them only under lock.
     */
    public FutureResult deinitFuture;
    public CallbackToFutureAdapter.Completer deinitCompleter;
}
