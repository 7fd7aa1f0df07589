package L;

/**
 * The camera's scheduled executor that posts to a Handler.
 */
public final class d_2 {
}
