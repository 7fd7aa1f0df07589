package k2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * Stand-in for RxJava's observers that are their own Disposable (LambdaObserver and the operators'
 * observers): each signal goes to the observer that the given RxJava chain subscribes; disposing it
 * disposes what the chain returned.
 */
public class ChainObserver extends AtomicReference<Disposable> implements Observer, m2.c_2 {
    io.reactivex.Observer<? super Object> o;

    public ChainObserver(Function<Observable<Object>, Disposable> chain) {
        set(chain.apply(Observable.unsafeCreate(x -> o = x)));
    }

    public void a(m2.c_2 d) {
        onSubscribe(d);
    }

    public void onSubscribe(Disposable d) {
        o.onSubscribe(d);
    }

    public void onNext(Object value) {
        o.onNext(value);
    }

    public void onError(Throwable e) {
        o.onError(e);
    }

    public void onComplete() {
        o.onComplete();
    }

    /**
     * Disposes what the chain returned, not the onSubscribe upstream, unlike RxJava's observers.
     */
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
