package errors;

/**
 * Thrown when a value matches none of the branches that should cover every case.
 */
public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int code) {
        // The code goes into the message, e.g. 3 gives "No branch matched (3)".
        super("No branch matched (" + code + ")");
    }
}
