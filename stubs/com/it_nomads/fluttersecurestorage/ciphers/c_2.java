package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import camera.quirks.ContextCipher;

/** Stand-in for the secure-storage plugin's OAEP RSA key cipher. */
public class c_2 extends ContextCipher {
    public c_2(Context context) {
        super(context);
    }
}
