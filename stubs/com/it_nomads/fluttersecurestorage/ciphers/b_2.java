package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import camera.quirks.ContextCipher;

/** Stand-in for the secure-storage plugin's key-cipher factory. */
public interface b_2 {
    ContextCipher b(Context context) throws Exception;
}
