package o2;

/** Stand-in for RxJava's Consumer. */
public interface c_2 extends io.reactivex.functions.Consumer<Object> {
    void accept(Object value);
}
