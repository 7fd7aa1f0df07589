package components;

import android.content.Context;

import camera.quirks.ContextCipher;

/**
 * The secure storage cipher, built from the key cipher.
 */
public class ManagedNode {
    public final Context context;
    public final ContextCipher cipher;

    /**
     * Keeps the context and cipher as passed. Nothing is built in this constructor.
     */
    public ManagedNode(Context context, ContextCipher cipher) {
        this.context = context;
        this.cipher = cipher;
    }
}
