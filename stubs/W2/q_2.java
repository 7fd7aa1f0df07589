package W2;

/** Stand-in for Kotlin's Function3. */
public interface q_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
