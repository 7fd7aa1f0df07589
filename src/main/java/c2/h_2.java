package c2;

import java.util.concurrent.Semaphore;

/**
 * The BLE operation queue's semaphore; b releases it when the running operation is done.
 */
public final class h_2 {
    /**
     * It starts with no permits, so acquire blocks until b is called.
     */
    public final Semaphore a = new Semaphore(0);

    public void b() {
        a.release();
    }
}
