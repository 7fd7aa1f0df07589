package app.bluetooth;

/**
 * Providers shared by the whole BLE stack.
 */
public final class SharedProviders {
    static final d2.f_2 namer = new d2.f_2();
    /**
     * Always returns the same namer, made when the class loads.
     */
    public static final c1.b_2 propertyNamerProvider = () -> namer;
}
