/*
 * Turns each GATT operation of an open connection into a stream. Subscribing issues the request on
 * gatt and watches the matching relay of the shared callback c for the answer. A V1.e_2 status is
 * handed to Mapper(2) instead of being emitted. Notifications stay open and pass every change for
 * the characteristic. A request the GATT refuses to start fails with V1.c_2.
 */
package a2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import app.bluetooth.Mapper;
import app.bluetooth.MultiRoleWrapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * An open connection over gatt: each operation asks the GATT and answers with what the GATT
 * callback c reports for it.
 */
public final class l_2 implements U1.y_2 {
    /**
     * Client characteristic configuration descriptor; writing the enable value to it turns
     * notifications or indications on at the remote side.
     */
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final BluetoothGatt gatt;
    public final j_2 c;

    public l_2(BluetoothGatt gatt, j_2 c) {
        this.gatt = gatt;
        this.c = c;
    }

    /** Once subscribed, asks the GATT with request; a request it does not start fails. */
    static Completable start(BooleanSupplier request) {
        return Completable.fromAction(() -> {
            if (!request.getAsBoolean()) {
                throw new V1.c_2("The GATT did not start the operation", null);
            }
        });
    }

    /** The first answer on relay that match accepts, or the V1.e_2 error, after request. */
    static k2.g_2 answer(Observable<Object> relay, Predicate<Object> match, BooleanSupplier request) {
        // The filter lets an error status through whatever match says, so a failed operation ends
        // the wait, and take(1) gives each call one answer. mergeWith subscribes to the relay
        // before start runs the request, so an answer that arrives right after the request is not
        // missed.
        return new k2.g_2(relay.filter(v -> v instanceof V1.e_2 || match.test(v)).take(1)
                .flatMap(v -> v instanceof V1.e_2 ? ((k2.g_2) new Mapper(2).apply(v)).r : Observable.just(v))
                .mergeWith(start(request))) {};
    }

    @Override
    public k2.g_2 discoverServices() {
        return answer(c.services, v -> true, gatt::discoverServices).l(new Mapper(3));
    }

    @Override
    public k2.g_2 readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return answer(c.reads, new MultiRoleWrapper(characteristic.getUuid(), 7)::test,
                () -> gatt.readCharacteristic(characteristic)).l(new Mapper(8));
    }

    @Override
    public k2.g_2 writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value) {
        return answer(c.writes, new MultiRoleWrapper(characteristic.getUuid(), 7)::test,
                () -> characteristic.setValue(value) && gatt.writeCharacteristic(characteristic)).l(new Mapper(8));
    }

    @Override
    public k2.g_2 setupNotification(BluetoothGattCharacteristic characteristic, boolean indication) {
        BluetoothGattDescriptor configuration = characteristic.getDescriptor(CLIENT_CONFIGURATION);
        byte[] enable = indication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        // Without the configuration descriptor, only local notification is enabled; otherwise the
        // descriptor must also take the enable value and be written. The stream does not end when
        // the request completes and keeps passing changes until the relay ends or the subscriber
        // leaves.
        return new k2.g_2(c.changes.filter(new MultiRoleWrapper(characteristic.getUuid(), 7)::test)
                .mergeWith(start(() -> gatt.setCharacteristicNotification(characteristic, true)
                        && (configuration == null || configuration.setValue(enable) && gatt.writeDescriptor(configuration))))) {}
                .l(new Mapper(8));
    }

    @Override
    public k2.g_2 requestMtu(int mtu) {
        // Takes the first MTU answer, whatever its value.
        return answer(c.mtus, v -> true, () -> gatt.requestMtu(mtu));
    }

    @Override
    public k2.g_2 requestConnectionPriority(int priority) {
        // Emits the requested priority as soon as the GATT accepts the request, without waiting
        // for any callback.
        return new k2.g_2(start(() -> gatt.requestConnectionPriority(priority)).andThen(Observable.just(priority))) {};
    }
}
