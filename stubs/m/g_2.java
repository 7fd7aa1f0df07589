package m;

/** Stand-in for AppCompat's CascadingMenuInfo: the menu of one shown popup. */
public class g_2 {
    public final n_2 b;

    public g_2(n_2 menu) {
        b = menu;
    }
}
