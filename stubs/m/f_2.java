package m;

import n.F0_2;

/** Stand-in for the cascading popup's delayed hover action: closes the next popup, opens the item's submenu. */
public class f_2 implements Runnable {
    private final g_2 next;
    private final p_2 item;
    private final n_2 menu;

    public f_2(F0_2 listener, g_2 next, p_2 item, n_2 menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
        if (item.enabled && item.sub != null) {
            // Records the submenu; AppCompat performs the item action instead.
            menu.opened = item.sub;
        }
    }
}
