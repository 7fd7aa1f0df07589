package s0;

/** Stand-in for the DataStore's Data state. */
public class d_2 extends i0_2 {
    public d_2(int version) {
        super(version);
    }
}
