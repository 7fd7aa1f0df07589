package futures;

/**
 * Results that are complete from the start.
 */
public final class CompletedResults {
    /**
     * Shared and already completed with null, so its listeners run at once on their executor.
     */
    public static final FutureResult EMPTY = of(null);

    public static SettableResult of(Object value) {
        SettableResult r = new SettableResult();
        r.set(value);
        return r;
    }
}
