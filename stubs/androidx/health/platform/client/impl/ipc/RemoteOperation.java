package androidx.health.platform.client.impl.ipc;

import android.os.RemoteException;

/** Stand-in for Health Connect's RemoteOperation: one synchronous call on the service. */
public interface RemoteOperation {
    Object execute(Object service) throws RemoteException;
}
