package R1;

import io.reactivex.subjects.BehaviorSubject;

/** Stand-in for BehaviorRelay: a BehaviorSubject that replays the latest value and never terminates. */
public class b_2 extends k2.g_2 implements o2.c_2 {
    public b_2() {
        super(BehaviorSubject.create());
    }

    public void accept(Object value) {
        ((BehaviorSubject<Object>) r).onNext(value);
    }
}
