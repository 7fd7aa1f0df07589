package y2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import java.util.concurrent.Callable;

/** Stand-in for RxJava's Single.fromCallable (kind 3). */
public class d_2 implements k2.s_2 {
    final Single<Object> s;

    public d_2(Callable<?> callable, int kind) {
        s = Single.fromCallable(callable);
    }

    public void subscribe(SingleObserver<? super Object> observer) {
        s.subscribe(observer);
    }
}
