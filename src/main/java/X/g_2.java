/*
 * Filter predicate that is true only for a ConnectionUpdate whose deviceId equals the one given at
 * construction.
 */
package X;

import com.rensabex.hue.flutterreactiveble.ble.ConnectionUpdate;

/**
 * Passes the connection updates of one device.
 */
public final class g_2 implements W2.l_2 {
    public final String deviceId;

    public g_2(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Object invoke(Object update) {
        return deviceId.equals(((ConnectionUpdate) update).deviceId);
    }
}
