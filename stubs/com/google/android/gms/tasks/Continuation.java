package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation: maps a finished task to the next result. */
public interface Continuation {
    Object then(Task task) throws Exception;
}
