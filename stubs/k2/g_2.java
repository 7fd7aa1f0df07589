package k2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import java.util.concurrent.TimeUnit;

/** Stand-in for RxJava's Observable: each operator hands on to the io.reactivex.Observable r it wraps. */
public abstract class g_2 implements i_2 {
    public final Observable<Object> r;

    public g_2(ObservableSource<?> source) {
        r = x(source);
    }

    public static Observable<Object> x(ObservableSource<?> s) {
        return s instanceof g_2 ? ((g_2) s).r : Observable.wrap((ObservableSource<Object>) s);
    }

    /** Flattened results may also be single sources, such as h(). */
    static ObservableSource<Object> w(Object o) {
        // A SingleSource result is turned into an Observable here, unlike RxJava, whose flatMap
        // and switchMap take only ObservableSource results.
        return o instanceof s_2 ? Single.wrap((s_2) o).toObservable() : (i_2) o;
    }

    public static g_2 g(Throwable e) {
        return new g_2(Observable.error(e)) {};
    }

    public static g_2 k(Object item) {
        return new g_2(Observable.just(item)) {};
    }

    public static g_2 m(i_2 a, i_2 b) {
        return new g_2(Observable.merge(a, b)) {};
    }

    public void c(Observer observer) {
        r.subscribe(observer);
    }

    public g_2 e(j transformer) {
        return new g_2(transformer.t(this)) {};
    }

    public x2.n_2 f(long time, TimeUnit unit, p_2 scheduler) {
        return new x2.n_2(r.delay(time, unit, scheduler.s));
    }

    public s_2 h() {
        return r.firstOrError()::subscribe;
    }

    public g_2 i(o2.d_2 f, int maxConcurrency) {
        return new g_2(r.flatMap(v -> w(f.apply(v)), maxConcurrency)) {};
    }

    public g_2 l(o2.d_2 f) {
        return new g_2(r.map(f::apply)) {};
    }

    public x2.g_2 o(Object item) {
        return new x2.g_2(r.startWith(item));
    }

    public g_2 q(o2.d_2 f) {
        return new g_2(r.switchMap(v -> w(f.apply(v)))) {};
    }
}
