package camera.quirks;

import android.content.Context;

/**
 * The secure storage key cipher for a context.
 */
public class ContextCipher {
    /**
     * Keeps a reference to the given context for as long as the cipher lives.
     */
    public final Context context;

    public ContextCipher(Context context) {
        this.context = context;
    }
}
