package k2;

import io.reactivex.disposables.Disposable;

/** Stand-in for RxJava's Observer, whose onSubscribe is a. */
public interface Observer extends io.reactivex.Observer<Object> {
    void a(m2.c_2 d);

    default void onSubscribe(Disposable d) {
        a(d instanceof m2.c_2 ? (m2.c_2) d : d::dispose);
    }
}
