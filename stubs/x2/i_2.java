package x2;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's ObservableCreate emitter: c is onNext; it is the wrapped emitter's resource. */
public class i_2 extends AtomicReference<Disposable> implements m2.c_2 {
    final ObservableEmitter<Object> e;

    public i_2(ObservableEmitter<Object> e) {
        this.e = e;
        e.setDisposable(this);
    }

    public void c(Object value) {
        e.onNext(value);
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
