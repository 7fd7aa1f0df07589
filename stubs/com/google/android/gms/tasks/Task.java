package com.google.android.gms.tasks;

/** Stand-in for Play services' Task: completes once, with a result or an exception. */
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null when unfinished or failed, where Play services throws.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
