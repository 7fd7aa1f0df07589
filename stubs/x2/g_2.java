package x2;

/** Stand-in for RxJava's groupBy (kind 1), each group an L_2; the one-argument form wraps startWith. */
public class g_2 extends k2.g_2 {
    public g_2(io.reactivex.ObservableSource<?> source) {
        super(source);
    }

    public g_2(k2.i_2 source, o2.d_2 key, int bufferSize, int kind) {
        super(x(source).groupBy(key::apply).map(L_2::new));
    }
}
