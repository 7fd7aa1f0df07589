package a2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import app.bluetooth.MultiRoleWrapper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * A device that connects through the connect operation d_2 with callbacks on scheduler a. Its
 * connection states, from the operation and the GATT callback, are kept on state.
 */
public final class k_2 implements U1.z_2 {
    public final BluetoothDevice device;
    public final Context context;
    public final k2.p_2 a;
    public final R1.b_2 state = new R1.b_2();

    public k_2(BluetoothDevice device, Context context, k2.p_2 a) {
        this.device = device;
        this.context = context;
        this.a = a;
        // DISCONNECTED is in place before any connection is made.
        state.accept(U1.x_2.DISCONNECTED);
    }

    @Override
    public String getMacAddress() {
        return device.getAddress();
    }

    /**
     * Connects and emits the l_2 connection; a disconnection ends it with an error, and its end
     * disconnects and closes the GATT.
     */
    @Override
    public k2.g_2 establishConnection(boolean autoConnect) {
        // defer makes a new callback and operation for each subscription, so subscribing again
        // connects from scratch.
        return new k2.g_2(Observable.defer(() -> {
            j_2 callback = new j_2(a);
            d_2 operation = new d_2(device, context, callback, autoConnect);
            // Both state sources feed state until doFinally disposes this.
            Disposable states = Observable.merge(operation.T.a.r, callback.e.r).subscribe(state::accept);
            // concatWith then keeps the stream open on the disconnection errors, so it ends only
            // by error or disposal.
            return Single.create(e -> new MultiRoleWrapper(operation, 1).connect(new y2.c_2(e)))
                    .map(gatt -> (Object) new l_2((BluetoothGatt) gatt, callback))
                    .toObservable()
                    .concatWith(callback.c.c.r)
                    .doFinally(() -> {
                        // Forwarding stops first, so the DISCONNECTED sent below is the last state
                        // from this connection.
                        states.dispose();
                        BluetoothGatt gatt = operation.Q.a.get();
                        // Null when the connect never stored a GATT.
                        if (gatt != null) {
                            // The GATT is disconnected and then closed, and this connection never
                            // uses it again.
                            gatt.disconnect();
                            gatt.close();
                        }
                        // Sent even if already DISCONNECTED; observeConnectionStateChanges drops
                        // the repeat.
                        state.accept(U1.x_2.DISCONNECTED);
                    });
        })) {};
    }

    @Override
    public k2.g_2 observeConnectionStateChanges() {
        // distinctUntilChanged hides repeats, such as the callback and the cleanup both reporting
        // DISCONNECTED.
        return new k2.g_2(state.r.distinctUntilChanged()) {};
    }
}
