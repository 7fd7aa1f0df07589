package U1;

/**
 * Provides one dependency of the client.
 */
public interface c_2 extends c1.b_2 {
}
