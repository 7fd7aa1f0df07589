package k2;

/** Stand-in for RxJava's ObservableOnSubscribe. */
public interface h_2 {
    void o(x2.i_2 emitter);
}
