package K;

import io.reactivex.exceptions.Exceptions;

/** Stand-in for RxJava's Exceptions: r0 is throwIfFatal. */
public class d_2 {
    public static void r0(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
