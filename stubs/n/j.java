package n;

import m.n_2;
import m.z_2;

/** Stand-in for AppCompat's ActionMenuPresenter: its own root menu and its callback. */
public class j {
    public n_2 P;
    public z_2 R;
}
