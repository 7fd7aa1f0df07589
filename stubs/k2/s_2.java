package k2;

/** Stand-in for RxJava's SingleSource. */
public interface s_2 extends io.reactivex.SingleSource<Object> {
}
