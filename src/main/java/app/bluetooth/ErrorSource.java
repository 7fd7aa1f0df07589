/*
 * Pairs a mode with the message formatter; PropertyCheck only warns for mode 0 and throws for any
 * other mode.
 */
package app.bluetooth;

public final class ErrorSource {
    public final int mode;
    public final CharacteristicFormatter formatter;

    public ErrorSource(CharacteristicFormatter formatter, int mode) {
        this.mode = mode;
        this.formatter = formatter;
    }
}
