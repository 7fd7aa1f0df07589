package k2;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/** Stand-in for RxJava's Flowable, subscribed without backpressure; f is the wrapped io.reactivex.Flowable. */
public abstract class c_2 {
    public static final int a = Flowable.bufferSize();
    public final Flowable<Object> f;

    public c_2(Publisher<?> p) {
        f = Flowable.fromPublisher((Publisher<Object>) p);
    }

    public final void a(Observer observer) {
        f.toObservable().subscribe(observer);
    }
}
