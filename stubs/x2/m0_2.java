package x2;

import io.reactivex.ObservableSource;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's replay source: subscribers go to the replaying connectable held in current. */
public class m0_2 implements k2.i_2 {
    final AtomicReference<ObservableSource<Object>> current;

    public m0_2(AtomicReference current, w0.j bufferFactory) {
        this.current = current;
    }

    public void c(k2.Observer observer) {
        // bufferFactory is ignored, and a null current throws here, where RxJava's replay source
        // instead creates the replaying observer itself.
        current.get().subscribe(observer);
    }
}
