package G2;

import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxJava's Schedulers: b is the computation scheduler. */
public class f_2 {
    public static final k2.p_2 b = new k2.p_2(Schedulers.computation()) {};
}
