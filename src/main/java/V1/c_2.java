package V1;

/**
 * A failure of the BLE stack.
 */
public class c_2 extends RuntimeException {
    /**
     * Unchecked, so stream lambdas can throw it without declaring it.
     */
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
