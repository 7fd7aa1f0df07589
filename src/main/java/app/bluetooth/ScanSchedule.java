package app.bluetooth;

/**
 * The GATT callback outputs: each output is watched together with the disconnection errors c,
 * and delivered on scheduler.
 */
public final class ScanSchedule {
    public final Object target;
    public final k2.p_2 scheduler;
    public final k2.g_2 c;

    public ScanSchedule(Object target, k2.p_2 scheduler, k2.g_2 c) {
        this.target = target;
        this.scheduler = scheduler;
        this.c = c;
    }

    /**
     * output must be a k2.i_2 or the cast throws; target and scheduler are not used here.
     */
    public k2.g_2 observe(Object output) {
        return k2.g_2.m((k2.i_2) output, c);
    }
}
