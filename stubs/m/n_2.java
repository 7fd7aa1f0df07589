package m;

/** Stand-in for AppCompat's MenuBuilder: records how it was closed and which submenu was opened from it. */
public class n_2 {
    /** The closeAllMenus flag of the last close; null while open. */
    public Boolean closed;
    public G_2 opened;

    /** The root menu. */
    public n_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
        closed = closeAllMenus;
    }
}
