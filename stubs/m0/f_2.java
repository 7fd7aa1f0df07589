package m0;

/** Stand-in for AndroidX ContentInfoCompat: holds its compat implementation. */
public class f_2 {
    public final e_2 a;

    public f_2(e_2 compat) {
        a = compat;
    }
}
