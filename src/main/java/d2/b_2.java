package d2;

/**
 * A client component built by MultiRoleWrapper kind 6.
 */
public final class b_2 {
}
