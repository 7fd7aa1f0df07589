package s0;

/** Stand-in for the DataStore's UnInitialized state (version -1). */
public class j0_2 extends i0_2 {
    public static final j0_2 b = new j0_2();

    private j0_2() {
        super(-1);
    }
}
