package k2;

import io.reactivex.ObservableSource;

/** Stand-in for RxJava's ObservableSource, subscribed through c. */
public interface i_2 extends ObservableSource<Object> {
    void c(Observer observer);

    /**
     * Unlike RxJava's ObservableSource, subscribe has a body here.
     */
    default void subscribe(io.reactivex.Observer<? super Object> o) {
        c(o instanceof Observer ? (Observer) o : new ChainObserver(s -> {
            s.subscribe(o);
            return null;
        }));
    }
}
