package t2;

/** Stand-in for the operator of RxJava's Completable.onErrorComplete. */
public class b_2 {
}
