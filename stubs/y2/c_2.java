package y2;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's SingleCreate emitter; it is the wrapped emitter's resource. */
public class c_2 extends AtomicReference<Disposable> implements m2.c_2 {
    final SingleEmitter<Object> e;

    public c_2(SingleEmitter<Object> e) {
        this.e = e;
        e.setDisposable(this);
    }

    public void onSuccess(Object value) {
        e.onSuccess(value);
    }

    public void onError(Throwable error) {
        e.onError(error);
    }

    /**
     * Disposing here leaves e live, so later signals still arrive, unlike RxJava.
     */
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
