package futures;

/**
 * Turns an input into a result that completes later.
 */
public interface AsyncTransform {
    /**
     * May throw instead of returning a failed result, so callers handle both.
     */
    FutureResult apply(Object input) throws Exception;
}
