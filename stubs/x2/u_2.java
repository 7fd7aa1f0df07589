package x2;

/** Stand-in for RxJava's doOnEach. */
public class u_2 extends k2.g_2 {
    public u_2(k2.i_2 source, o2.c_2 onNext, o2.c_2 onError, o2.a_2 onComplete) {
        super(x(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete));
    }
}
