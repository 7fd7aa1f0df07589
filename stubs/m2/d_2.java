package m2;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's SerialDisposable; N holds the current resource. */
public class d_2 implements c_2 {
    /**
     * Has no set or replace, unlike RxJava's SerialDisposable.
     */
    public final AtomicReference<Disposable> N = new AtomicReference<>();

    public void dispose() {
        DisposableHelper.dispose(N);
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(N.get());
    }
}
