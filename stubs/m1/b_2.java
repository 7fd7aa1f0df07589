package m1;

/** Stand-in for a dagger Factory. */
public interface b_2 extends c1.b_2 {
}
