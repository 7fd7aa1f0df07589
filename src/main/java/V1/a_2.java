package V1;

/**
 * The Bluetooth adapter was turned off.
 */
public final class a_2 extends c_2 {
    public a_2() {
        // There is no cause; V1.b_2 takes this as its cause.
        super("Bluetooth adapter disabled", null);
    }
}
