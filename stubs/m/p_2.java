package m;

/** Stand-in for AppCompat's MenuItemImpl: an item that may be disabled and may own a submenu. */
public class p_2 {
    public boolean enabled = true;
    public G_2 sub;
}
