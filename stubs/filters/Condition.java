package filters;

/** Stand-in for a library predicate. */
public interface Condition {
    boolean test(Object item);
}
