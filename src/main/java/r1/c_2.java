package r1;

/**
 * The store in its role as the counter of dropped events.
 */
public interface c_2 {
}
