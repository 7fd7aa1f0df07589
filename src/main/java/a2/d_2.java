package a2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * The operation that opens a GATT connection to device N; MultiRoleWrapper.connect runs it.
 * Connection states are published on T.
 */
public final class d_2 {
    public final BluetoothDevice N;
    public final h_2 O, Q;
    public final j_2 P;
    public final boolean S;
    public final g_2 T = new g_2();

    public d_2(BluetoothDevice N, Context context, j_2 P, boolean S) {
        this.N = N;
        // O and Q are one holder, so a GATT stored through either shows through both.
        this.O = this.Q = new h_2(context);
        this.P = P;
        this.S = S;
    }
}
