package U1;

/**
 * Provides the scan preconditions check (a b2.h_2).
 */
public interface f_2 extends c1.b_2 {
}
