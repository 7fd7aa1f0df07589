package s0;

/** Stand-in for the DataStore's ReadException state. */
public class a0_2 extends i0_2 {
    public a0_2(int version) {
        super(version);
    }
}
