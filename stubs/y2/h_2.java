package y2;

import io.reactivex.Single;

/** Stand-in for RxJava's ToFlowable: a single source as a k2.c_2. */
public enum h_2 implements o2.d_2 {
    INSTANCE;

    public Object apply(Object source) {
        return new k2.c_2(Single.wrap((k2.s_2) source).toFlowable()) {};
    }
}
