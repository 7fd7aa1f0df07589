package U1;

/**
 * A state of the Bluetooth adapter; a tells whether it can be used.
 */
public final class p_2 {
    /**
     * Only this package can make others, since the constructor is package-private.
     */
    public static final p_2 c = new p_2(true), d = new p_2(false);
    public final boolean a;

    p_2(boolean a) {
        this.a = a;
    }
}
