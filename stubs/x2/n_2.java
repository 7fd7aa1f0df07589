package x2;

/** Stand-in for RxJava's ObservableDelay. */
public class n_2 extends k2.g_2 {
    public n_2(io.reactivex.ObservableSource<?> source) {
        super(source);
    }
}
