package d2;

/**
 * Parses raw scan records.
 */
public final class w_2 {
}
