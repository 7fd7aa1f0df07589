package p2;

import io.reactivex.internal.disposables.CancellableDisposable;

/** Stand-in for RxJava's CancellableDisposable: the first dispose runs the action. */
public class a_2 implements m2.c_2 {
    final CancellableDisposable d;

    public a_2(o2.a_2 action) {
        d = new CancellableDisposable(action::run);
    }

    public void dispose() {
        d.dispose();
    }

    public boolean isDisposed() {
        return d.isDisposed();
    }
}
