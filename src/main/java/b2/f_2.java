package b2;

import android.bluetooth.BluetoothDevice;

/**
 * A scan result: device a, rssi b, timestamp c (ns), record d, callback type e, connectable f.
 */
public final class f_2 extends bleevents.BleEvent {
    public final BluetoothDevice a;
    public final int b;
    public final long c;
    public final e2.d_2 d;
    public final e2.b_2 e;
    public final boolean f;

    /**
     * c is in nanoseconds.
     */
    public f_2(BluetoothDevice a, int b, long c, e2.d_2 d, e2.b_2 e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public String toString() {
        // The record d is left out, and the address goes through formatAddress.
        return "ScanResult{" + bleformat.BleFormat.formatAddress(a.getAddress()) + ", rssi=" + b
                + ", timestampNanos=" + c + ", callbackType=" + e + ", connectable=" + f + "}";
    }
}
