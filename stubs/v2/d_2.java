package v2;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the parent observer of an RxJava Maybe operator; N is its downstream. */
public class d_2 extends AtomicReference<Disposable> {
    public final k2.f_2 N;

    public d_2(k2.f_2 downstream) {
        N = downstream;
    }
}
