package s0;

/** Stand-in for the DataStore's Final state. */
public class Y_2 extends i0_2 {
    public Y_2(int version) {
        super(version);
    }
}
