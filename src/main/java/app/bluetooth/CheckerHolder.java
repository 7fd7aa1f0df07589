package app.bluetooth;

/**
 * Holds the ErrorSource that PropertyCheck uses when a property is missing.
 */
public final class CheckerHolder {
    public final ErrorSource formatter;

    public CheckerHolder(ErrorSource formatter) {
        this.formatter = formatter;
    }

}
