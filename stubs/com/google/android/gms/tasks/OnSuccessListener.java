package com.google.android.gms.tasks;

/** Stand-in for Play services' OnSuccessListener: told a task's result. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
