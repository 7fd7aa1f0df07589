package o2;

/** Stand-in for RxJava's Action, which also serves as its Cancellable. */
public interface a_2 extends io.reactivex.functions.Action {
    void run();
}
