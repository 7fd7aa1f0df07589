package k2;

/** Stand-in for RxJava's ObservableTransformer. */
public interface j {
    i_2 t(g_2 upstream);
}
