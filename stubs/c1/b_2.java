package c1;

/** Stand-in for javax.inject.Provider: builds a dependency on each call. */
public interface b_2 {
    Object get();
}
