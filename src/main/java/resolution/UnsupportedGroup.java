package resolution;

/**
 * The camera does not support the required features together.
 */
public final class UnsupportedGroup {
}
