package b2;

/**
 * Checks that a scan may start.
 */
public class h_2 {
}
