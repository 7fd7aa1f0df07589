package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's FcmBroadcastProcessor: the result codes given once a message intent was handed on. */
public class FcmBroadcastProcessor {
    /** Delivered: -1. */
    public static Object c(Task task) {
        return -1;
    }

    /** Delivered by binding the service after the start failed: 403. */
    public static Object d(Task task) {
        return 403;
    }
}
