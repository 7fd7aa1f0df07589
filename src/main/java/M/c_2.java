package M;

/**
 * Completion callback of a future.
 */
public interface c_2 {
    /**
     * value may be null when the future completes with null.
     */
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
