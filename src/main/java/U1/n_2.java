package U1;

import android.content.BroadcastReceiver;

import app.bluetooth.MultiRoleWrapper;

/**
 * Cancel action; kind 3 unregisters receiver b from the context of the location watch a.
 */
public final class n_2 implements o2.a_2 {
    public final Object a, b;

    /**
     * kind is not kept, so run always unregisters whatever kind was given.
     */
    public n_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((d2.n_2) ((MultiRoleWrapper) a).getDelegate()).a.unregisterReceiver((BroadcastReceiver) b);
    }
}
