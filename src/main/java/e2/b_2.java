package e2;

/**
 * Why a scan result was delivered.
 */
public enum b_2 {
    /**
     * The ordinals follow this order, 0 to 3, and reordering the constants changes them.
     */
    CALLBACK_TYPE_UNSPECIFIED, CALLBACK_TYPE_ALL_MATCHES, CALLBACK_TYPE_FIRST_MATCH, CALLBACK_TYPE_MATCH_LOST
}
