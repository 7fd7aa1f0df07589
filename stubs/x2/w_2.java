package x2;

import io.reactivex.internal.operators.observable.ObservableElementAt;

/** Stand-in for RxJava's elementAt(0). */
public class w_2 extends k2.g_2 {
    public w_2(k2.i_2 source, Object defaultValue, boolean errorOnFewer) {
        super(new ObservableElementAt<>(source, 0, defaultValue, errorOnFewer));
    }
}
