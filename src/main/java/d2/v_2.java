package d2;

import android.bluetooth.BluetoothAdapter;

/**
 * The Bluetooth adapter, null when the device has none.
 */
public final class v_2 {
    public final BluetoothAdapter adapter;

    public v_2(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /** Whether the adapter exists and is on. */
    public boolean a() {
        // The null test comes first, so a device without an adapter counts as off.
        return adapter != null && adapter.isEnabled();
    }
}
