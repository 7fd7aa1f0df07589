package V1;

/**
 * The type of a GATT operation; i is the MTU change.
 */
public final class f_2 {
    /**
     * This is shared, but other types are made per callback, so compare by a and not by identity.
     */
    public static final f_2 i = new f_2("ON_MTU_CHANGED");
    public final String a;

    public f_2(String a) {
        this.a = a;
    }
}
