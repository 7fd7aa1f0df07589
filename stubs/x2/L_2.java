package x2;

/** Stand-in for one group of RxJava's groupBy (a GroupedObservable). */
public class L_2 extends k2.g_2 {
    public L_2(io.reactivex.ObservableSource<?> group) {
        super(group);
    }
}
