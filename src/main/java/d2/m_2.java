/*
 * Receives broadcasts and, for each one, pushes the current location services on/off state to the
 * emitter. The state is read again each time, and the intent's contents are ignored.
 */
package d2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.MultiRoleWrapper;

/**
 * Emits the location services state each time it changes.
 */
public final class m_2 extends BroadcastReceiver {
    public final MultiRoleWrapper owner;
    public final x2.i_2 emitter;

    public m_2(MultiRoleWrapper owner, x2.i_2 emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast requires the owner's delegate to be an n_2.
        emitter.c(((n_2) owner.getDelegate()).b.a());
    }
}
