package m;

/** Stand-in for AppCompat's SubMenuBuilder: a menu opened from an item of its parent. */
public class G_2 extends n_2 {
    public final n_2 z;
    public final p_2 A;

    public G_2(n_2 parent, p_2 item) {
        z = parent;
        A = item;
    }

    @Override
    public n_2 k() {
        return z.k();
    }
}
