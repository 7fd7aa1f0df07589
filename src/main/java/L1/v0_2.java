package L1;

import app.bluetooth.CharacteristicFormatter;
import app.bluetooth.SharedProviders;

import blelog.BleLogger;

/**
 * Small functions of the scan session picked by kind: 28 passes only adapter turn-offs, 27 logs
 * the disconnection, 26 logs a failed adapter watch. get() provides the characteristic formatter.
 */
public final class v0_2 implements o2.e_2, o2.c_2, c1.b_2 {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Unboxing makes a null value throw; true is dropped, so only false passes.
        return !(Boolean) value;
    }

    @Override
    public void accept(Object value) {
        // Every kind other than 27 gets the watch-failed message.
        BleLogger.debug(kind == 27 ? "Adapter turned off: %s" : "Adapter state watch failed: %s", value);
    }

    @Override
    public Object get() {
        // Each call builds a new formatter around the one shared namer.
        return new CharacteristicFormatter((d2.f_2) SharedProviders.propertyNamerProvider.get());
    }
}
