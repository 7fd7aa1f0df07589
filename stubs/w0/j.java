package w0;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;

/** Stand-in for replay's buffer factory: puts a replaying connectable over the source. */
public interface j {
    ConnectableObservable<Object> call(Observable<Object> source);
}
