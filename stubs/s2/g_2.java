package s2;

/** Stand-in for RxJava's LambdaObserver: subscribe(onNext, onError). */
public class g_2 extends k2.ChainObserver {
    public g_2(o2.c_2 onNext, o2.c_2 onError) {
        super(s -> s.subscribe(onNext, onError));
    }
}
