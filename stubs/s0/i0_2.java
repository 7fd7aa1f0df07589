package s0;

/** Stand-in for the DataStore cache State: its version. */
public abstract class i0_2 {
    public final int a;

    protected i0_2(int version) {
        a = version;
    }
}
