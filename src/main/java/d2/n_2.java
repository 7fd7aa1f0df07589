package d2;

import android.content.Context;

/**
 * The context a and the location status b that the location services watch uses.
 */
public final class n_2 {
    public final Context a;
    public final o_2 b;

    /**
     * Holds both values as given. m_2 reads b through its owner's delegate.
     */
    public n_2(Context a, o_2 b) {
        this.a = a;
        this.b = b;
    }
}
