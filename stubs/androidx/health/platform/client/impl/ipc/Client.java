package androidx.health.platform.client.impl.ipc;

import android.os.IBinder;

/** Stand-in for Health Connect's IPC Client, for its service getter. */
public abstract class Client {
    public interface ServiceGetter {
        Object getService(IBinder binder);
    }
}
