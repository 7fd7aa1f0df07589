/*
 * Supplies a new ErrorSource on each get, built from the formatter that the wrapped source
 * returns. Kind 0 yields mode 0, which only warns, and any other kind yields mode 1, which throws.
 */
package app.bluetooth;

import L1.v0_2;

public final class Provider implements c1.b_2 {
    public final int kind;
    public final v0_2 source;

    public Provider(v0_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {

        switch (this.kind) {
            case 0: {
                return new ErrorSource((CharacteristicFormatter) this.source.get(), 0);
            }
            default: {
                return new ErrorSource((CharacteristicFormatter) this.source.get(), 1);
            }
        }
    }
}
