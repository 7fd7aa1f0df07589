package m;

/** Stand-in for AppCompat's MenuPresenter.Callback: a menu closes, a submenu opens. */
public interface z_2 {
    void b(n_2 menu, boolean allMenusAreClosing);

    boolean i(n_2 menu);
}
