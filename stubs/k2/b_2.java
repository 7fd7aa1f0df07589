package k2;

/** Stand-in for RxJava's CompletableObserver. */
public interface b_2 {
    void a(m2.c_2 d);

    void onComplete();

    void onError(Throwable e);
}
