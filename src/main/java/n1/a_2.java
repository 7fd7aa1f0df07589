package n1;

import java.util.List;

/**
 * The client's drop metrics since the last upload: the window {start, end} in ms, one entry per log
 * source (source to counts by reason).
 */
public final class a_2 {
    public static int e;
    public final long[] window;
    public final List sources;

    public a_2(Object window, Object sources, Object globalMetrics, Object namespace) {
        // The casts throw ClassCastException unless window is a long[] and sources a List.
        this.window = (long[]) window;
        this.sources = (List) sources;
    }
}
