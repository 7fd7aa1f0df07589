package androidx.health.platform.client.impl.ipc;

import android.os.RemoteException;

import futures.SettableResult;

/** Stand-in for Health Connect's RemoteFutureOperation: a service call that completes the result. */
public interface RemoteFutureOperation {
    void execute(Object service, SettableResult result) throws RemoteException;
}
