package androidx.health.platform.client.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;

/** Stand-in for Health Connect's service interface: its API version and one answer per named call. */
public interface IHealthDataService {
    int getApiVersion() throws RemoteException;

    Object call(String name, Object request) throws RemoteException;

    /** A local service that answers with the version and the per-call answers it was given. */
    class Stub extends Binder implements IHealthDataService {
        public final int version;
        public final Map<String, Object> answers;

        public Stub(int version, Map<String, Object> answers) {
            this.version = version;
            this.answers = answers;
        }

        /**
         * Only casts; generated AIDL stubs wrap a remote binder in a proxy.
         */
        public static IHealthDataService asInterface(IBinder binder) {
            return (IHealthDataService) binder;
        }

        @Override
        public int getApiVersion() {
            return version;
        }

        @Override
        public Object call(String name, Object request) {
            return answers.get(name);
        }
    }
}
