package com.google.firebase.messaging.reporting;

/** Stand-in for Firebase's MessagingClientEventExtension: a messaging analytics event in its serialised form. */
public class MessagingClientEventExtension {
    private final byte[] bytes;

    public MessagingClientEventExtension(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes;
    }
}
