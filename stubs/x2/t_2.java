package x2;

/** Stand-in for RxJava's doOnEach observer: runs the callbacks, then passes each signal to actual. */
public class t_2 extends k2.ChainObserver {
    public t_2(k2.Observer actual, o2.c_2 onNext, o2.c_2 onError, o2.a_2 onComplete) {
        super(s -> {
            s.doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).subscribe(actual);
            return null;
        });
    }
}
