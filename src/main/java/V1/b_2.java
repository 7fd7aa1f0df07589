/*
 * Disconnection error naming the device address, optionally caused by an adapter-off error.
 */
package V1;

import bleformat.BleFormat;

/**
 * The device was disconnected.
 */
public final class b_2 extends c_2 {
    public b_2(String address, a_2 cause) {
        super("Disconnected from " + BleFormat.formatAddress(address), cause);
    }
}
