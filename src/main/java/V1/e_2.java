package V1;

/**
 * A GATT operation of type N ended with an error status.
 */
public final class e_2 extends c_2 {
    public final f_2 N;

    public e_2(int status, f_2 N) {
        // For example "GATT exception status 5 in ON_MTU_CHANGED"; a null N throws here.
        super("GATT exception status " + status + " in " + N.a, null);
        this.N = N;
    }
}
