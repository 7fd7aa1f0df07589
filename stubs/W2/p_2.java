package W2;

/** Stand-in for Kotlin's Function2. */
public interface p_2 {
    Object invoke(Object p1, Object p2);
}
