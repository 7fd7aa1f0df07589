package o2;

/** Stand-in for RxJava's Predicate; operators take it as p::test. */
public interface e_2 {
    boolean test(Object value);
}
