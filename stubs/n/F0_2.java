package n;

import android.view.MenuItem;

import m.n_2;
import m.p_2;

/** Stand-in for AppCompat's MenuItemHoverListener: hover enters or leaves an item. */
public interface F0_2 {
    void e(n_2 menu, p_2 item);

    void k(n_2 menu, MenuItem item);
}
