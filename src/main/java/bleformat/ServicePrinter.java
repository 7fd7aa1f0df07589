package bleformat;

/**
 * Describes discovered services; characteristic properties are named by propertyFormatter.
 */
public final class ServicePrinter {
    public final d2.f_2 propertyFormatter;

    /**
     * Stored as given.
     */
    public ServicePrinter(d2.f_2 propertyFormatter) {
        this.propertyFormatter = propertyFormatter;
    }
}
