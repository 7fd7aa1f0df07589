package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import camera.quirks.ContextCipher;
import components.ManagedNode;

/** Stand-in for the secure-storage plugin's storage-cipher factory, built on a key cipher. */
public interface g_2 {
    ManagedNode a(Context context, ContextCipher cipher) throws Exception;
}
