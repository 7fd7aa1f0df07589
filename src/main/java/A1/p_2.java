package A1;

/**
 * An HTTP request: the body (O), the API key or null (P) and the URL to post to (Q_3).
 */
public final class p_2 {
    public final Object O;
    public final Object P;
    public final Object Q_3;

    /**
     * All three are stored as given and unchecked; P may be null.
     */
    public p_2(Object O, Object P, Object Q_3) {
        this.O = O;
        this.P = P;
        this.Q_3 = Q_3;
    }
}
