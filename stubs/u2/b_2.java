package u2;

/** Stand-in for RxJava's firstOrError observer: the first item succeeds, an empty source fails. */
public class b_2 extends k2.ChainObserver {
    public b_2(k2.f_2 downstream) {
        super(s -> s.firstOrError().subscribe(downstream::onSuccess, downstream::onError));
        downstream.a(this);
    }
}
