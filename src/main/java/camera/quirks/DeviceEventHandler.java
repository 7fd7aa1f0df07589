/*
 * Routes camera, BLE, Health Connect and plugin callbacks to a receiver object fixed at
 * construction. The kind selects the branch in processImage, accept and attachCompleter; the other
 * methods ignore kind and only cast target. attachCompleter kind 1 drives camera shutdown. It
 * creates a second handler of kind 5 for the camera registry, whose own attachCompleter stores the
 * deinit completer back in that registry. Mutable state is touched only on the targets, under
 * their locks where the code takes them.
 */
package camera.quirks;

import components.ManagedNode;

import camera.core.CameraRuntime;
import cameracore.CaptureFrame;
import cameracore.FrameAnalyzer;
import cameracore.ImageAnalysisPipeline;
import cameracore.TaskRunnable;

import cameraimpl.CameraHandle;
import cameraimpl.CameraRegistry;
import cameraimpl.ImageListener;
import camera.core.impl.ImageReaderHandle;

import blecore.ServiceDiscoveryResult;
import bledevices.DeviceMatch;
import bledevices.DeviceRecord;
import bleformat.BleFormat;
import bleformat.ServicePrinter;
import blegatt.GattOperation;
import blelog.BleLogger;

import callbacks.ResultListener;

import concurrent.FutureFactory;
import kotlin.jvm.functions.Function1;

import events.TriggerEvent;

import executors.CameraExecutors;

import futures.AsyncTransform;
import futures.CompletedResults;

import gattnames.GattNames;

import logging.CameraLog;

import processing.CompletableTask;
import processing.SurfaceOutputHandle;

import resources.ManagedResource;

import rxfunctions.ItemConsumer;
import rxfunctions.ItemPredicate;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.RemoteException;
import android.util.Log;

import androidx.health.platform.client.impl.ServiceBackedHealthDataClient;
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;
import androidx.health.platform.client.service.IHealthDataService;

import cachet.plugins.health.HealthPlugin;

import com.rensabex.hue.flutterreactiveble.PluginController;
import com.rensabex.hue.flutterreactiveble.ble.DeviceConnector;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import futures.FutureResult;
import futures.SettableResult;

/**
 * Pairs a callback kind with its receiver; kind selects the behaviour and target must have the
 * type that branch casts it to.
 */
public final class DeviceEventHandler implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, FrameAnalyzer, ImageListener, AsyncTransform, ItemConsumer, ItemPredicate, RemoteFutureOperation, ResultListener {

    /**
     * Unlisted values go to the default branch of each switching method, so the target must then
     * match that branch's cast.
     */
    public final int kind;
    /**
     * Never type-checked at construction: a mismatch with kind surfaces only as ClassCastException
     * when a callback runs.
     */
    public final Object target;

    @Override
    public void processImage(ImageReaderHandle imageProxy) {
        // Every Throwable from either branch, checked or not, is rethrown unchanged by
        // sneakyThrow.
        try {
            switch (kind) {
                case 3: {
                    ImageAnalysisPipeline processor = (ImageAnalysisPipeline) target;
                    // The pending count rises under the processor's lock before process runs. Any
                    // reader holding the same lock therefore sees the frame counted before
                    // processing starts.
                    synchronized (processor.lock) {
                        processor.pendingCount += 1;
                    }
                    processor.process(imageProxy);
                    return;
                }
                default: {
                    ManagedNode captureNode = (ManagedNode) target;
                    // Dereferences target so a null receiver fails with NullPointerException
                    // before the reader is touched.
                    captureNode.getClass();
                    try {
                        // A non-null image here was acquired by this call, so it is logged with a
                        // warning and closed rather than kept open.
                        AutoCloseable staleImage = imageProxy.acquireLatestImage();
                        if (staleImage != null) {
                            CameraLog.prepare();
                            CameraLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + staleImage);
                            staleImage.close();
                            return;
                        }
                        return;
                    } catch (IllegalStateException e) {
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself; the throw keyword here only satisfies Java's rule
            // that the catch block must not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FutureResult apply(Object input) {
        // Whatever the function returns is cast to FutureResult; a null return passes the cast and
        // is returned as null.
        return (FutureResult) ((Function1) target).invoke(input);
    }

    @Override
    public void onActivityResult(Object granted) {
        // Ignores kind and passes the granted set straight to the plugin's static handler along
        // with the plugin instance.
        HealthPlugin.d((HealthPlugin) target, (Set) granted);
    }

    @Override
    public void accept(Object arg) {
        // Kind 9 releases each ManagedResource in the target set, whatever the event is, in the
        // set's iteration order. Kind 11 logs discovered GATT services. Kinds 15 to 28 and the
        // default each forward to one static plugin or connector method.
        switch (kind) {
            case 9: {
                Set resources = (Set) target;
                TriggerEvent event = (TriggerEvent) arg;
                for (ManagedResource resource : (Set<ManagedResource>) resources) {
                    resource.release();
                }
                return;
            }
            case 11: {
                GattOperation operation = (GattOperation) target;
                ServiceDiscoveryResult discovery = (ServiceDiscoveryResult) arg;
                ServicePrinter printer = operation.printer;
                BluetoothDevice dev = operation.gatt.getDevice();
                printer.getClass();
                // The whole description is built only when verbose logging is enabled, so nothing
                // is formatted otherwise.
                if (BleLogger.isLoggable(Log.VERBOSE)) {
                    BleLogger.verbose("Preparing services description");
                    StringBuilder sb = new StringBuilder("--------------- ====== Printing peripheral content ====== ---------------\n");
                    sb.append(BleFormat.formatAddress(dev.getAddress()));
                    sb.append("\nPERIPHERAL NAME: ");
                    sb.append(dev.getName());
                    sb.append("\n-------------------------------------------------------------------------");
                    Iterator<BluetoothGattService> svcIter = discovery.services.iterator();
                    while (svcIter.hasNext()) {
                        BluetoothGattService svc = svcIter.next();
                        sb.append("\n\n");
                        // Any type other than SERVICE_TYPE_PRIMARY is labelled secondary.
                        String svcType = svc.getType() == BluetoothGattService.SERVICE_TYPE_PRIMARY ? "Primary Service" : "Secondary Service";
                        sb.append(svcType).append(" - ");
                        // A null key skips the lookup, and a missing map entry has the same
                        // effect. A service with no known name prints as "Primary Service -
                        // Unknown service (<uuid>)" followed by "Instance ID: 0" and "->
                        // Characteristics:".
                        String svcKey = GattNames.keyOf(svc.getUuid());
                        String svcName = svcKey != null ? GattNames.services.get(svcKey) : null;
                        if (svcName == null) svcName = "Unknown service";
                        sb.append(svcName)
                          .append(" (")
                          .append(BleFormat.formatUuid(svc.getUuid()))
                          .append(")\nInstance ID: ")
                          .append(svc.getInstanceId())
                          .append("\n-> Characteristics:");
                        Iterator<BluetoothGattCharacteristic> charIter = svc.getCharacteristics().iterator();
                        while (charIter.hasNext()) {
                            BluetoothGattCharacteristic ch = charIter.next();
                            sb.append("\n\t* ");
                            String charKey = GattNames.keyOf(ch.getUuid());
                            String chName = charKey != null ? GattNames.characteristics.get(charKey) : null;
                            if (chName == null) chName = "Unknown characteristic";
                            sb.append(chName)
                              .append(" (")
                              .append(BleFormat.formatUuid(ch.getUuid()))
                              .append(")\n\t  Properties: ")
                              .append(printer.propertyFormatter.a(ch.getProperties()));
                            List<BluetoothGattDescriptor> descList = ch.getDescriptors();
                            // The descriptor header is written only when at least one descriptor
                            // exists, so a bare characteristic ends at its properties line.
                            if (!descList.isEmpty()) {
                                sb.append("\n\t  -> Descriptors: ");
                                Iterator<BluetoothGattDescriptor> descIter = descList.iterator();
                                while (descIter.hasNext()) {
                                    BluetoothGattDescriptor desc = descIter.next();
                                    sb.append("\n\t\t* ");
                                    String descKey = GattNames.keyOf(desc.getUuid());
                                    String descName = descKey != null ? GattNames.descriptors.get(descKey) : null;
                                    if (descName == null) descName = "Unknown descriptor";
                                    sb.append(descName)
                                      .append(" (")
                                      .append(BleFormat.formatUuid(desc.getUuid()))
                                      .append(")");
                                }
                            }
                        }
                    }
                    sb.append("\n--------------- ====== Finished peripheral content ====== ---------------");
                    BleLogger.verbose(sb.toString());
                }
                return;
            }
            // Each kind passes target and arg to one static method, and the target type differs
            // per kind. Kinds 17, 19, 21, 22 and 27 expect record method-call types; the other
            // plugin kinds expect reactive BLE types.
            case 15: PluginController.A((com.rensabex.hue.flutterreactiveble.b_2) target, arg); return;
            case 16: PluginController.k((com.rensabex.hue.flutterreactiveble.b_2) target, arg); return;
            case 17: PluginController.z((com.llfbandit.record.methodcall.b_2) target, arg); return;
            case 18: PluginController.j((com.rensabex.hue.flutterreactiveble.b_2) target, arg); return;
            case 19: PluginController.e((com.llfbandit.record.methodcall.a_2) target, arg); return;
            case 20: PluginController.x((com.rensabex.hue.flutterreactiveble.a_2) target, arg); return;
            case 21: PluginController.i((com.llfbandit.record.methodcall.a_2) target, arg); return;
            case 22: PluginController.h((com.llfbandit.record.methodcall.b_2) target, arg); return;
            case 23: PluginController.v((com.rensabex.hue.flutterreactiveble.c_2) target, arg); return;
            case 24: PluginController.t((com.rensabex.hue.flutterreactiveble.c_2) target, arg); return;
            case 25: PluginController.o((com.rensabex.hue.flutterreactiveble.a_2) target, arg); return;
            case 26: PluginController.c((com.rensabex.hue.flutterreactiveble.b_2) target, arg); return;
            case 27: PluginController.q((com.llfbandit.record.methodcall.a_2) target, arg); return;
            case 28: DeviceConnector.a((com.rensabex.hue.flutterreactiveble.ble.b_2) target, arg); return;
            // Catches every kind not listed, including 0 to 8, 10 and 12 to 14, all cast to the
            // ble c_2 type.
            default: DeviceConnector.k((com.rensabex.hue.flutterreactiveble.ble.c_2) target, arg); return;
        }
    }

    @Override
    public void onCaptureResult(CaptureFrame captureResult) {
        ((FrameAnalyzer) target).onCaptureResult(captureResult);
    }

    @Override
    public void execute(Object service, SettableResult result) throws RemoteException {
        // Passes the service and the result holder to the client's static g, which is left to
        // complete the result.
        ServiceBackedHealthDataClient.g((ServiceBackedHealthDataClient) target, (IHealthDataService) service, result);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Each branch stores the completer where the target will later complete it. The returned
        // string only serves as a debug tag for the created future.
        switch (kind) {
            case 0: {
                RequestListener listener = (RequestListener) target;
                listener.completer = completer;
                return "RequestCompleteListener[" + listener + "]";
            }
            case 1: {
                CameraRuntime runtime = (CameraRuntime) target;
                // The controller shuts down before any camera is released, and release bookkeeping
                // happens under the registry lock.
                runtime.controller.shutdown();
                CameraRegistry cameraRepo = runtime.repository;
                FutureResult terminatedFuture;
                synchronized (cameraRepo.lock) {
                    // With two cameras registered, both move to releasingCameras and each gets a
                    // kind-7 completion listener. The map is then emptied. The existing deinit
                    // future is reused if present, so repeated shutdowns share one future.
                    if (!cameraRepo.cameras.isEmpty()) {
                        FutureResult deinitFuture = cameraRepo.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = FutureFactory.fromResolver(new DeviceEventHandler(cameraRepo, 5));
                            cameraRepo.deinitFuture = deinitFuture;
                        }
                        cameraRepo.releasingCameras.addAll(cameraRepo.cameras.values());
                        for (CameraHandle camera : cameraRepo.cameras.values()) {
                            camera.release().addListener(new TaskRunnable(7, cameraRepo, camera), CameraExecutors.directExecutor());
                        }
                        cameraRepo.cameras.clear();
                        terminatedFuture = deinitFuture;
                    } else {
                        // With no cameras left, a still-pending deinit future is returned; once
                        // that is cleared, the already-completed EMPTY result is used.
                        terminatedFuture = cameraRepo.deinitFuture;
                        if (terminatedFuture == null) {
                            terminatedFuture = CompletedResults.EMPTY;
                        }
                    }
                }
                // Registered outside the lock. The listener runs on the runtime's executor and
                // receives the completer for the shutdown future.
                terminatedFuture.addListener(new TaskRunnable(1, runtime, completer), runtime.executor);
                return "CameraX shutdownInternal";
            }
            case 5: {
                CameraRegistry repo = (CameraRegistry) target;
                // Java monitors are reentrant, so this does not block when reached from the kind 1
                // branch on a thread already holding repo.lock.
                synchronized (repo.lock) {
                    repo.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 6: {
                CompletableTask future = (CompletableTask) target;
                future.completer = completer;
                // The tag includes the hash code so separate futures can be told apart in debug
                // output.
                return "SettableFuture hashCode: " + future.hashCode();
            }
            default: {
                ((SurfaceOutputHandle) target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            }
        }
    }

    @Override
    public boolean test(Object item) {
        DeviceMatch cached = (DeviceMatch) target;
        // The item must be a DeviceRecord, cast before comparing. The match depends on
        // DeviceRecord's equals against the cached DeviceMatch.
        return ((DeviceRecord) item).equals(cached);
    }

    /**
     * The receiver comes first and the kind second, the reverse of the field order.
     */
    public DeviceEventHandler(Object receiver, int callbackKind) {
        this.kind = callbackKind;
        this.target = receiver;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged
        // without being wrapped.
        throw (T) thrown;
    }
}
