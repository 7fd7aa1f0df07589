package a2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import io.reactivex.subjects.PublishSubject;

/**
 * The GATT callback p: connection states go to e, disconnections to c as errors; a is the
 * callback scheduler. The answers to GATT operations go to their relays: the discovered services
 * (a list), d2.c_2 values by characteristic UUID for reads, writes and changes, and MTUs; an
 * error status goes as the V1.e_2 of that status instead.
 */
public final class j_2 {
    /**
     * The callback below never switches to this scheduler.
     */
    public final k2.p_2 a;
    /**
     * Carries only V1.b_2 disconnections.
     */
    public final g_2 c = new g_2();
    /**
     * Gets every reported state, repeats included.
     */
    public final R1.b_2 e = new R1.b_2();
    /**
     * These keep nothing, so an answer that comes before anyone subscribes is lost; subscribe
     * before asking the GATT.
     */
    public final PublishSubject<Object> services = PublishSubject.create(), reads = PublishSubject.create(),
            writes = PublishSubject.create(), changes = PublishSubject.create(), mtus = PublishSubject.create();
    public final BluetoothGattCallback p = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int state) {
            // Any state outside the three checks counts as DISCONNECTED, unknown values included.
            e.accept(state == BluetoothProfile.STATE_CONNECTED ? U1.x_2.CONNECTED
                    : state == BluetoothProfile.STATE_CONNECTING ? U1.x_2.CONNECTING
                    : state == BluetoothProfile.STATE_DISCONNECTING ? U1.x_2.DISCONNECTING : U1.x_2.DISCONNECTED);
            // A failed status ends the connection even when the reported state is CONNECTED.
            if (status != BluetoothGatt.GATT_SUCCESS || state == BluetoothProfile.STATE_DISCONNECTED) {
                c.b(new V1.b_2(gatt.getDevice().getAddress(), null));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A new type object is made on each call, so compare types by name.
            push(services, status, new V1.f_2("ON_SERVICES_DISCOVERED"), gatt.getServices());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            push(reads, status, new V1.f_2("ON_CHARACTERISTIC_READ"), new d2.c_2(characteristic.getUuid(), characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            push(writes, status, new V1.f_2("ON_CHARACTERISTIC_WRITE"), new d2.c_2(characteristic.getUuid(), characteristic.getValue()));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Changes have no status, so this relay never carries an error.
            changes.onNext(new d2.c_2(characteristic.getUuid(), characteristic.getValue()));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The shared MTU type and a boxed Integer mtu.
            push(mtus, status, V1.f_2.i, mtu);
        }
    };

    public j_2(k2.p_2 a) {
        this.a = a;
    }

    static void push(PublishSubject<Object> relay, int status, V1.f_2 type, Object value) {
        // Failures go out through onNext as values rather than onError, so the relay stays open
        // for later operations.
        relay.onNext(status == BluetoothGatt.GATT_SUCCESS ? value : new V1.e_2(status, type));
    }
}
