package camera.quirks;

import android.content.Context;

/**
 * The secure storage key cipher for a context.
 */
public class ContextCipher {
    public ContextCipher(Context context) {
    }
}
