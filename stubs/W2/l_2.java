package W2;

/** Stand-in for Kotlin's Function1. */
public interface l_2 {
    Object invoke(Object p1);
}
