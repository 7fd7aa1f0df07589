package k2;

/** Stand-in for RxJava's MaybeObserver, which also takes single results. */
public interface f_2 {
    void a(m2.c_2 d);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}
