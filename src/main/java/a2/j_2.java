package a2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

/**
 * The GATT callback p: connection states go to e, disconnections to c as errors; a is the
 * callback scheduler.
 */
public final class j_2 {
    public final k2.p_2 a;
    public final g_2 c = new g_2();
    public final R1.b_2 e = new R1.b_2();
    public final BluetoothGattCallback p = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int state) {
            e.accept(state == 2 ? U1.x_2.CONNECTED : state == 1 ? U1.x_2.CONNECTING
                    : state == 3 ? U1.x_2.DISCONNECTING : U1.x_2.DISCONNECTED);
            if (status != 0 || state == 0) {
                c.b(new V1.b_2(gatt.getDevice().getAddress(), null));
            }
        }
    };

    public j_2(k2.p_2 a) {
        this.a = a;
    }
}
