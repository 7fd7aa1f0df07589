package a2;

import java.util.concurrent.Callable;

/**
 * Finishes the connect operation op: publishes CONNECTED and returns the GATT.
 */
public final class c_2 implements Callable<Object> {
    public final d_2 op;

    public c_2(d_2 op, int kind) {
        this.op = op;
    }

    @Override
    public Object call() {
        // CONNECTED goes out before the GATT is read, and the GATT may still be null.
        op.T.a.accept(U1.x_2.CONNECTED);
        return op.Q.a.get();
    }
}
