/*
 * Holds the ErrorSource that PropertyCheck consults when a characteristic lacks a requested
 * property.
 */
package app.bluetooth;

public final class CheckerHolder {
    public final ErrorSource errorSource;

    public CheckerHolder(ErrorSource errorSource) {
        this.errorSource = errorSource;
    }

}
