package x2;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's replay(): t connects the replaying connectable that it stores in current. */
public class p0_2 extends k2.g_2 {
    public static final w0.j R = Observable::replay;
    final ConnectableObservable<Object> p;

    public p0_2(k2.i_2 onSubscribe, k2.i_2 source, AtomicReference current, w0.j bufferFactory) {
        super(onSubscribe);
        current.set(p = bufferFactory.call(x(source)));
    }

    public void t(o2.c_2 connection) {
        p.connect(connection);
    }
}
