package b2;

/**
 * The SDK level that the scan setup is chosen for.
 */
public final class a_2 {
    public final int a;

    /**
     * Stored as given, with no range check.
     */
    public a_2(int a) {
        this.a = a;
    }
}
