/*
 * Runs four separate demos under Robolectric and prints what they give. The first checks a write
 * against a read-only characteristic and catches the G1.v_2 it throws. The second feeds a
 * readiness stream from adapter and location subjects. The third reads a preview use-case config
 * by option keys, and the fourth loads a batch from an EventStore seeded with one event for each
 * priority.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.database.sqlite.SQLiteDatabase;
import app.bluetooth.CheckerHolder;
import app.bluetooth.CompatHelper;
import app.bluetooth.ErrorSource;
import app.bluetooth.PropertyCheck;
import app.bluetooth.Provider;
import app.bluetooth.ResultMapper;
import app.camera.internal.CallbackDispatcher;
import app.camera.internal.UseCaseConfigBuilder;
import camera.core.impl.OptionSnapshot;
import camera.core.impl.OutputSettings;
import camera.core.impl.PreviewSettings;
import camera.core.impl.UseCaseSettings;
import camera.core.internal.TargetSettings;
import io.reactivex.subjects.BehaviorSubject;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.context.DeliveryContextBuilder;
import transport.persistence.EventStore;
import transport.persistence.EventStoreSettings;
import transport.persistence.StoredEvent;
import transport.priority.EventPriority;

/**
 * Does the host's part: creates the components as the app wires them together and prints what a few of them return.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // A write to a read-only characteristic, checked by a throwing property check.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_READ, 0);
        try {
            // The check asks for PROPERTY_WRITE but the characteristic has only PROPERTY_READ, so
            // run throws and the catch prints the message.
            new PropertyCheck(new CheckerHolder((ErrorSource) new Provider(new L1.v0_2(0), 1).get()), characteristic,
                    BluetoothGattCharacteristic.PROPERTY_WRITE).run();
        } catch (G1.v_2 e) {
            System.out.println("Property check: " + e.getMessage());
        }

        // The adapter readiness stream, fed by the adapter's and the location services' states.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // The adapter subject starts with no value and the location subject with true; each gets a
        // change below.
        BehaviorSubject<Object> adapter = BehaviorSubject.create();
        BehaviorSubject<Object> location = BehaviorSubject.createDefault(true);
        // Each subject is wrapped in an anonymous k2.g_2 subclass, which exposes it as the r
        // stream.
        d2.k_2 states = new d2.k_2((d2.v_2) new CompatHelper(11).get(), new k2.g_2(adapter) {}, new k2.g_2(location) {});
        ((k2.g_2) new ResultMapper(states, 7).apply(false)).r.subscribe(s -> System.out.println("Readiness: " + s));
        adapter.onNext(U1.p_2.c);
        location.onNext(false);

        // A preview use-case config.
        OptionSnapshot preview = ((PreviewSettings) new UseCaseConfigBuilder(3).buildUseCaseConfig()).config;
        // Each value is read from the built config by its option key.
        System.out.println("Preview config: " + preview.retrieve(TargetSettings.TARGET_NAME) + ", "
                + preview.retrieve(UseCaseSettings.CAPTURE_TYPE) + ", mirror mode "
                + preview.retrieve(OutputSettings.MIRROR_MODE));

        // A batch loaded from the event store: the highest priority first, topped up from the others.
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), new CompatHelper(26),
                new EventStoreSettings(2, 86400000L), null);
        SQLiteDatabase db = store.getDatabase();
        for (EventPriority priority : EventPriority.values()) {
            db.execSQL("INSERT INTO events (transport_name, timestamp_ms, backend_name, priority) VALUES (?, ?, ?, ?)",
                    new Object[]{"log", System.currentTimeMillis(), "cct", priority.ordinal()});
            // last_insert_rowid() ties this metadata row to the event inserted just before, so the
            // two statements must stay paired and in this order.
            db.execSQL("INSERT INTO event_metadata VALUES (last_insert_rowid(), ?, ?)", new Object[]{"priority", priority.name()});
        }
        DeliveryContextBuilder context = new DeliveryContextBuilder().setBackendName("cct");
        // The priority is set on the field directly, before build takes its value.
        context.priority = EventPriority.HIGHEST;
        // compute runs on the given database and returns the loaded batch as a list of
        // StoredEvent.
        List<?> batch = (List<?>) new CallbackDispatcher(0, store, context.build()).compute(db);
        for (Object item : batch) {
            StoredEvent event = (StoredEvent) item;
            System.out.println("Loaded event " + event.id + " " + event.event.metadata);
        }
        // Closing the store releases the database opened by getDatabase.
        store.close();
    }
}
