/*
 * Builds the warning text used when a GATT characteristic lacks a requested property. The text
 * names the characteristic's formatted UUID and shows both bitmasks, once in readable form through
 * the injected namer and once as decimal numbers.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Locale;

public final class CharacteristicFormatter {
    public final d2.f_2 propertyNamer;

    public CharacteristicFormatter(d2.f_2 propertyNamer) {
        this.propertyNamer = propertyNamer;
    }

    public final String format(BluetoothGattCharacteristic chara, int property) {
        // The default locale only affects how the two %d values are written.
        return String.format(Locale.getDefault(),
                "Characteristic %s supports properties: %s (%d) does not have any property" +
                        " matching %s (%d)",
                bleformat.BleFormat.formatUuid(chara.getUuid()),
                this.propertyNamer.a(chara.getProperties()),
                Integer.valueOf(chara.getProperties()),
                this.propertyNamer.a(property),
                Integer.valueOf(property));
    }
}
