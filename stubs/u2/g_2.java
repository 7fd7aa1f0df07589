package u2;

import io.reactivex.Flowable;

/** Stand-in for RxJava's Flowable.fromArray (kind 0). */
public class g_2 extends k2.c_2 {
    public g_2(Object[] items, int kind) {
        super(Flowable.fromArray(items));
    }
}
