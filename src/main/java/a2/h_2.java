package a2;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The context a connection is opened in and the GATT it opened.
 */
public final class h_2 {
    public final Context N;
    /**
     * Empty until the connection stores its GATT, so readers must handle null.
     */
    public final AtomicReference<BluetoothGatt> a = new AtomicReference<>();

    public h_2(Context N) {
        this.N = N;
    }
}
