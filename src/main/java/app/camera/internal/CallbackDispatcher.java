/*
 * Packs an integer tag and two untyped operands into one object that can serve as any of several
 * callback interfaces. Each interface method casts `first` and `second` to the types its branch
 * expects and forwards the call to them. Only `attachCompleter`, `runDeferred`, `dispatch` and
 * `execute` switch on the tag; the other methods ignore it and assume the operands already fit.
 * The callbacks cover copying config options, starting camera and renderer initialisation behind
 * future completers, forwarding image-available events, routing health-service requests, and
 * event-store database work such as loading batches with metadata and deleting events. A tag
 * paired with operands of the wrong types fails with `ClassCastException` only when the callback
 * runs.
 */
package app.camera.internal;

import camera.capture.CaptureSessionController;
import camera.core.CameraInitTask;
import camera.core.CameraRuntime;
import camera.core.CameraSurfaceRequest;
import camera.core.DynamicRangeSpec;
import camera.core.GuardedImageReader;
import camera.core.ReleasableSurface;
import camera.core.SurfaceRequestListener;
import camera.core.TransformInfo;

import camera.core.impl.ImageAvailableListener;
import camera.core.impl.ImageReaderHandle;
import camera.core.impl.OptionKey;
import camera.core.impl.OptionPriority;
import camera.core.impl.ReadableConfig;
import camera.core.impl.ReleasableHandle;

import camera.core.opengl.GlChecks;
import camera.core.opengl.TextureInputFormat;

import camera.core.processing.GlRenderer;
import camera.core.processing.GlSurfaceProcessor;
import camera.core.processing.dual.DualGlSurfaceProcessor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient;
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.DeleteDataRangeRequest;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.ReadDataRequest;
import androidx.health.platform.client.service.IHealthDataService;

import camera.quirks.OptionsHolder;
import camera.quirks.RendererInitTask;

import dev.steenbakker.mobile_scanner.MobileScanner;

import futures.FutureResult;
import futures.SettableResult;
import futures.AsyncTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import transport.builder.EventRecordBuilder;
import transport.context.DeliveryContext;
import transport.context.DeliveryContextBuilder;
import transport.metrics.DropReason;
import transport.persistence.DatabaseFunction;
import transport.persistence.EventMetadata;
import transport.persistence.EventStore;
import transport.persistence.EventStoreSettings;
import transport.persistence.StoredEvent;
import transport.priority.EventPriority;
import transport.scheduling.ErrorHandler;
import transport.scheduling.EventUploader;
import transport.synchronization.CriticalSection;

/**
 * All three fields are final, so an instance fixes its callback kind at construction and can be
 * handed to whichever of the implemented interfaces the tag was chosen for.
 */
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, ImageAvailableListener,
    RemoteFutureOperation, SurfaceRequestListener, CriticalSection, DatabaseFunction, AsyncTransform, ReadableConfig.OptionVisitor {
  /**
   * Picks the branch in the switching methods; for example, tag 18 deletes events in
   * `runDeferred`, and tags 8 to 15 pick a request type in `execute`.
   */
  public final int type;
  /**
   * Both operands are cast on every call, so their runtime types must match what the tag's branch
   * expects; tag 1, for example, needs a `CameraRuntime` and a `Context`.
   */
  public final Object first;
  public final Object second;

  public CallbackDispatcher(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  /**
   * `UseCaseConfigBuilder.create` uses this with the new builder as `first`; `second` holds the
   * source config but is not read here.
   */
  @Override
  public void visit(OptionKey key, OptionPriority priority, Object value) {
    // Tag 0 copies each visited option of the source into the builder's bundle.
    ((UseCaseConfigBuilder) first).config.insertWithPriority(key, priority, value);
  }

  /**
   * The input is ignored. The session is stopped, then the surface handle is released, then the
   * session is restarted, and the future from `restart` is returned.
   */
  @Override
  public FutureResult apply(Object input) {
    CaptureSessionController session = (CaptureSessionController) first;
    ReleasableHandle handle = (ReleasableSurface) second;
    session.stop();
    handle.release();
    return session.restart();
  }

  /**
   * Tag 18 deletes the given event ids from the store. Every other tag treats `second` as a map of
   * string keys to integer counts and records each count as dropped.
   */
  @Override
  public Object runDeferred() {
    switch (type) {
      case 18:
        EventUploader uploader = (EventUploader) first;
        Iterable ids = (Iterable) second;
        EventStore store = (EventStore) uploader.eventStore;
        // `getClass()` is called only for its side effect of throwing `NullPointerException` when
        // the uploader holds no event store.
        store.getClass();
        // With an empty id iterable, no statement is compiled or run. Otherwise the id list text
        // comes from `EventStore.toIdList`.
        if (ids.iterator().hasNext()) {
          store
              .getDatabase()
              .compileStatement(
                  "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids))
              .execute();
        }
        return null;
      default:
        // Each entry's `Integer` value becomes the drop count and its `String` key the third
        // argument, all under the same drop reason; for example, `{"a"=3}` records 3 drops for
        // `"a"`.
        EventUploader dropUploader = (EventUploader) first;
        Iterator iterator =
            ((HashMap) second).entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          ((EventStore) dropUploader.metricsCounter).recordDropped(
              ((Integer) entry.getValue()).intValue(),
              DropReason.INVALID_PAYLOD,
              (String) entry.getKey());
        }
        return null;
    }
  }

  /**
   * Starts work that will later complete the given completer, and returns a label string for the
   * future. Tags 1, 3 and 5 have their own branches; any other tag, including 7 from the
   * dual-processor constructor, takes the default branch.
   */
  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    switch (type) {
      case 1:
        CameraRuntime runtime = (CameraRuntime) first;
        Context context = (Context) second;
        // The init task receives the completer, the runtime's own executor, the literal 1 and the
        // current `SystemClock.elapsedRealtime` reading. It is then scheduled on that same
        // executor.
        CameraInitTask initTask = new CameraInitTask(runtime,
            context,
            runtime.executor,
            1,
            completer,
            SystemClock.elapsedRealtime());
        runtime.executor.execute(initTask);
        return "CameraX initInternal";
      case 3:
        CameraSurfaceRequest surfaceRequest = (CameraSurfaceRequest) first;
        ((AtomicReference) second).set(completer);
        return "SurfaceRequest-surface-recreation("
            + surfaceRequest.hashCode() + ")";
      case 5:
        GlSurfaceProcessor processor = (GlSurfaceProcessor) first;
        DynamicRangeSpec range = (DynamicRangeSpec) second;
        // The init task carries the completer, so the future resolves from that task rather than
        // from this method.
        processor.runSafely(new RendererInitTask(processor, range, completer),
            new ErrorHandler(1));
        return "Init GlRenderer";
      // This branch matches tag 5 step for step, but runs on the dual processor.
      default:
        DualGlSurfaceProcessor dualProcessor = (DualGlSurfaceProcessor) first;
        DynamicRangeSpec dualRange = (DynamicRangeSpec) second;
        dualProcessor.runSafely(new RendererInitTask(dualProcessor, dualRange, completer),
            new ErrorHandler(1));
        return "Init GlRenderer";
    }
  }

  /**
   * Loads up to `loadBatchSize` events for the delivery context and tops the batch up from the
   * other priorities. It then reads the metadata rows for the whole batch in one query and
   * rebuilds each event with them.
   */
  @Override
  public Object compute(Object input) {
    EventStore eventStore = (EventStore) first;
    DeliveryContext deliveryContext = (DeliveryContext) second;
    SQLiteDatabase database = (SQLiteDatabase) input;
    EventStoreSettings settings = eventStore.config;
    // The context's own priority is loaded first, so it gets first claim on the batch.
    ArrayList list = eventStore.loadEvents(database, deliveryContext, settings.loadBatchSize);
    // Fill the rest of the batch with events of the other priorities.
    for (EventPriority priority : EventPriority.values()) {
      if (priority != deliveryContext.priority) {
        // With a batch size of 100 and 70 events loaded, `remaining` is 30, so the next priority
        // may add up to 30. At 0 or below, the loop stops.
        int remaining = settings.loadBatchSize - list.size();
        if (remaining <= 0) {
          break;
        }
        DeliveryContextBuilder builder = DeliveryContext.builder();
        builder.setBackendName(deliveryContext.backendName);
        if (priority == null) {
          throw new NullPointerException("Null priority");
        }
        builder.priority = priority;
        // The derived context keeps the backend name and extras, and swaps only the priority.
        builder.extras = deliveryContext.extras;
        list.addAll(eventStore.loadEvents(database, builder.build(), remaining));
      }
    }
    HashMap metadataById = new HashMap<>();
    // Ids 4, 7 and 9 give `event_id IN (4,7,9)`; the comma is left out after the last id. An empty
    // batch gives `event_id IN ()`.
    StringBuilder selection = new StringBuilder("event_id IN (");
    for (int i = 0; i < list.size(); i++) {
      selection.append(((StoredEvent) list.get(i)).id);
      if (i < list.size() - 1) {
        selection.append(',');
      }
    }
    // The reads `getLong(0)`, `getString(1)` and `getString(2)` depend on this exact column order.
    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
        selection.append(')').toString(), null, null, null, null);
    try {
      while (cursor.moveToNext()) {
        long eventId = cursor.getLong(0);
        // The `long` id is boxed to `Long` both here and in the later `containsKey` and `get`, so
        // lookups by id match. Each id's set is created on its first row.
        Set entries = (Set) metadataById.get(eventId);
        if (entries == null) {
          entries = new HashSet<>();
          metadataById.put(eventId, entries);
        }
        entries.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
      }
    } finally {
      // Closing in `finally` releases the cursor even when reading a row throws.
      cursor.close();
    }
    // Attach the loaded metadata to each event that has some.
    ListIterator iterator = list.listIterator();
    while (iterator.hasNext()) {
      StoredEvent stored = (StoredEvent) iterator.next();
      long id = stored.id;
      // Events without metadata rows are left exactly as loaded.
      if (!metadataById.containsKey(id)) {
        continue;
      }
      EventRecordBuilder eventBuilder = stored.event.toBuilder();
      for (EventMetadata metadata : (Set<EventMetadata>) metadataById.get(id)) {
        eventBuilder.addMetadata(metadata.key, metadata.value);
      }
      // The id and context are kept; only the event is rebuilt with the metadata added.
      iterator.set(new StoredEvent(id, stored.context, eventBuilder.build()));
    }
    return list;
  }

  /**
   * Both branches ignore the `reader` argument and forward the stored `first` operand to the
   * stored listener instead. Tag 2 expects a `GuardedImageReader`; every other tag expects an
   * `OptionsHolder`.
   */
  @Override
  public void dispatch(ImageReaderHandle reader) {
    switch (type) {
      default:
        OptionsHolder holder = (OptionsHolder) first;
        ImageAvailableListener listener = (ImageAvailableListener) second;
        // `getClass()` only forces a `NullPointerException` when `first` is null, before the
        // listener runs.
        holder.getClass();
        listener.dispatch(holder);
        return;
      case 2:
        GuardedImageReader guarded = (GuardedImageReader) first;
        ImageAvailableListener guardedListener = (ImageAvailableListener) second;
        guarded.getClass();
        guardedListener.dispatch(guarded);
    }
  }

  /**
   * Ignores the tag and passes the stored scanner, the stored `Executor` and the incoming request
   * on to a static helper.
   */
  @Override
  public void forwardToExecutor(CameraSurfaceRequest request) {
    MobileScanner.f(
        (MobileScanner) first,
        (Executor) second,
        request);
  }

  /**
   * The `YUV` input format is chosen only when the request's range is ten-bit HDR and `info`
   * reports a camera transform; otherwise `DEFAULT` is used. For example, ten-bit HDR without a
   * camera transform still uses `DEFAULT`.
   */
  public void updateDynamicRange(TransformInfo info) {
    GlSurfaceProcessor processor = (GlSurfaceProcessor) first;
    CameraSurfaceRequest request = (CameraSurfaceRequest) second;
    TextureInputFormat format =
        TextureInputFormat.DEFAULT;
    if (request.dynamicRange.isTenBitHdr() && info.hasCameraTransform) {
      format = TextureInputFormat.YUV;
    }
    GlRenderer renderer = processor.renderer;
    // The checks on the renderer's initialised flag and GL thread run before any renderer state is
    // changed.
    GlChecks.checkInitialized(renderer.initialized, true);
    GlChecks.checkGlThread(renderer.glThread);
    // The renderer is reprogrammed only when the format changes; requesting the same format twice
    // does nothing.
    if (renderer.inputFormat != format) {
      renderer.inputFormat = format;
      renderer.useProgramWithTexture(renderer.textureId);
    }
  }

  /**
   * Tags 8 to 15 each cast `second` to their own request type; every other tag treats it as a
   * `ReadDataRequest`. The service is cast to `IHealthDataService`, and `result` is handed on with
   * it. A `RemoteException` from a helper propagates to the caller.
   */
  @Override
  public void execute(Object service, SettableResult result) throws RemoteException {
    switch (type) {
      default:
        ServiceBackedHealthDataClient.l(
            (ServiceBackedHealthDataClient) first,
            (ReadDataRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 8:
        ServiceBackedHealthDataClient.q(
            (ServiceBackedHealthDataClient) first, (RequestProto.GetChangesRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 9:
        ServiceBackedHealthDataClient.r(
            (ServiceBackedHealthDataClient) first, (RequestProto.GetChangesTokenRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 10:
        ServiceBackedHealthDataClient.n(
            (ServiceBackedHealthDataClient) first,
            (RequestProto.AggregateDataRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 11:
        ServiceBackedHealthDataClient.m(
            (ServiceBackedHealthDataClient) first,
            (DeleteDataRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 12:
        ServiceBackedHealthDataClient.k(
            (ServiceBackedHealthDataClient) first,
            (DeleteDataRangeRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 13:
        ServiceBackedHealthDataClient.j(
            (ServiceBackedHealthDataClient) first,
            (RequestProto.RegisterForDataNotificationsRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 14:
        ServiceBackedHealthDataClient.h(
            (ServiceBackedHealthDataClient) first,
            (ReadDataRangeRequest) second,
            (IHealthDataService) service,
            result);
        return;
      case 15:
        ServiceBackedHealthDataClient.p(
            (ServiceBackedHealthDataClient) first,
            (RequestProto.UnregisterFromDataNotificationsRequest) second,
            (IHealthDataService) service,
            result);
    }
  }

  /**
   * Tag 7 has no case of its own in `attachCompleter`, so it reaches the default branch, which
   * expects this dual processor and range.
   */
  public CallbackDispatcher(DualGlSurfaceProcessor processor, DynamicRangeSpec range) {
    this(7, processor, range);
  }

  /**
   * Tag 5 matches `attachCompleter`'s case 5, which casts `first` to `GlSurfaceProcessor`.
   */
  public CallbackDispatcher(GlSurfaceProcessor processor, DynamicRangeSpec range) {
    this(5, processor, range);
  }
}
