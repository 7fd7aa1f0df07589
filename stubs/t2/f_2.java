package t2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Stand-in for RxJava's Single.delaySubscription(other) (kind 2). */
public class f_2 implements k2.s_2 {
    final Single<Object> s;

    /**
     * kind is ignored: every kind delays on other.
     */
    public f_2(int kind, k2.s_2 source, k2.i_2 other) {
        s = Single.wrap(source).delaySubscription(other);
    }

    public void subscribe(SingleObserver<? super Object> observer) {
        s.subscribe(observer);
    }
}
