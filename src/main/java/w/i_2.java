package w;

/**
 * Information about one camera.
 */
public interface i_2 {
}
