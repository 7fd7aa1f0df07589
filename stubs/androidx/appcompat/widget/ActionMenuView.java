package androidx.appcompat.widget;

import n.j1_2;

/** Stand-in for AppCompat's ActionMenuView: its menu-builder callback and item-click listener. */
public class ActionMenuView {
    public j1_2 k0;
    public Object p0;
}
