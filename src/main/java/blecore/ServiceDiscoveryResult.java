/*
 * Holder for the service list that a discovery found; the list reference is kept as given.
 */
package blecore;

import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * The services found on a device.
 */
public final class ServiceDiscoveryResult {
    public final List<BluetoothGattService> services;

    public ServiceDiscoveryResult(List<BluetoothGattService> services) {
        this.services = services;
    }
}
