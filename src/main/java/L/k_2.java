package L;

/**
 * The camera's sequential executor.
 */
public final class k_2 {
}
