/*
 * Lets a single object stand in for many single-method callback interfaces: BLE event logging,
 * cipher factories, camera surface setup, Health Connect service binding and calls, Firebase
 * version extraction and task continuations. Each method only casts its argument to the type its
 * interface expects and hands it to one library or factory call, so a wrong argument type fails
 * with ClassCastException. Methods share no state besides the immutable mode, so calls need no
 * order.
 */
package camera.quirks;

import components.ManagedNode;

import camera.core.CameraSurfaceRequest;
import cameracore.SurfaceSupplier;

import U1.x_2;
import bleevents.BleEvent;
import blelog.BleLogger;

import camerautil.SurfaceReleaser;

import executors.CameraExecutors;

import filters.Condition;

import functions.ItemFunction;

import rxfunctions.ItemConsumer;
import rxfunctions.ItemPredicate;

import status.StatusSource;
import status.Statuses;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Surface;

import androidx.health.platform.client.impl.ipc.Client;
import androidx.health.platform.client.impl.ipc.RemoteOperation;
import androidx.health.platform.client.service.IHealthDataService;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

/**
 * One class implementing many single-method callbacks; the mode field selects the branch in
 * methods that switch on it, and methods without a switch ignore it.
 */
public final class CallbackDispatcher implements ItemFunction, SurfaceSupplier, ItemConsumer, ItemPredicate, Client.ServiceGetter, RemoteOperation, LibraryVersionComponent.VersionExtractor, Continuation, Condition, com.it_nomads.fluttersecurestorage.ciphers.b_2, com.it_nomads.fluttersecurestorage.ciphers.g_2 {

    /**
     * Fixed at construction and never changed: the int constructor stores any value unchecked, and
     * the StatusSource constructor always stores 17.
     */
    public final int mode;

    /**
     * Ignores mode and builds a ManagedNode directly from the context and cipher it is given.
     */
    @Override
    public ManagedNode a(Context context, ContextCipher cipher) throws Exception {
        return new ManagedNode(context, cipher);
    }

    @Override
    public void accept(Object item) {
        // A non-BleEvent item throws ClassCastException here, before anything is logged.
        BleEvent event = (BleEvent) item;
        // Dereferences the singleton, so a null INSTANCE throws NullPointerException before the
        // debug call.
        BleLogger.INSTANCE.getClass();
        BleLogger.debug("%s", event);
    }

    @Override
    public Object apply(Object item) {
        // Mode 12 returns the item unchanged, so apply("x") gives "x". Mode 17 gives Statuses.DONE
        // and mode 0 gives null. Every other mode serializes a MessagingClientEventExtension to
        // its byte array.
        switch (mode) {
            case 0: {
                // The cast still rejects a non-List item with ClassCastException, even though the
                // result is always null.
                List list = (List) item;
                return null;
            }
            case 12: return item;
            case 17: {
                // Void has no instances, so only a null item passes this cast; any other value
                // throws.
                Void v = (Void) item;
                return Statuses.DONE;
            }
            default: return ((MessagingClientEventExtension) item).toByteArray();
        }
    }

    @Override
    public ContextCipher b(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // Only mode 27 returns a plain ContextCipher. Every other mode, including the default 17,
        // builds the c_2 type from the same context.
        switch (mode) {
            case 27: return new ContextCipher(context);
            default: return new com.it_nomads.fluttersecurestorage.ciphers.c_2(context);
        }
    }

    @Override
    public void setupSurface(CameraSurfaceRequest surfaceRequest) {
        // Builds a texture-backed Surface whose default buffer size matches the request. For a
        // 1920x1080 resolution, producer buffers default to 1920x1080.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        int width = surfaceRequest.resolution.getWidth();
        int height = surfaceRequest.resolution.getHeight();
        surfaceTexture.setDefaultBufferSize(width, height);
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The releaser is handed both the surface and its texture, and this method keeps no other
        // reference to either.
        surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), new SurfaceReleaser(0, surface, surfaceTexture));
    }

    @Override
    public Object execute(Object service) throws RemoteException {
        // Expects the interface returned by getService; a RemoteException from the binder call
        // propagates to the caller.
        return ((IHealthDataService) service).getApiVersion();
    }

    /**
     * The argument is ignored; mode 17 means apply returns Statuses.DONE for a null item.
     */
    public CallbackDispatcher(StatusSource creds) {
        this.mode = 17;
    }

    @Override
    public String extract(Object context) {
        // Modes 20, 21 and 22 each pick one static reader on FirebaseCommonRegistrar. Any other
        // mode uses a, and the argument must be a Context.
        switch (mode) {
            case 20: return FirebaseCommonRegistrar.c((Context) context);
            case 21: return FirebaseCommonRegistrar.b((Context) context);
            case 22: return FirebaseCommonRegistrar.d((Context) context);
            default: return FirebaseCommonRegistrar.a((Context) context);
        }
    }

    /**
     * Wraps the binder with the AIDL Stub.asInterface helper; execute later casts the resulting
     * object back to IHealthDataService.
     */
    @Override public Object getService(IBinder binder) { return IHealthDataService.Stub.asInterface(binder); }
    /**
     * True for every state except DISCONNECTED, including a null state, because null is compared
     * by reference.
     */
    @Override public boolean test(Object state) { return ((x_2) state) != x_2.DISCONNECTED; }

    @Override
    public Object then(Task task) {
        // Only mode 24 uses d; all other modes use c on the same task.
        switch (mode) {
            case 24: return FcmBroadcastProcessor.d(task);
            default: return FcmBroadcastProcessor.c(task);
        }
    }

    /**
     * No range check is made, so an unlisted mode falls to the default branch of each switching
     * method.
     */
    public CallbackDispatcher(int mode) {
        this.mode = mode;
    }
}
