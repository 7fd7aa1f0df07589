package m;

import android.view.MenuItem;

/** Stand-in for AppCompat's MenuBuilder.Callback: the menu mode changes, an item is selected. */
public interface l_2 {
    void g(n_2 menu);

    boolean q(n_2 menu, MenuItem item);
}
