package androidx.health.platform.client.impl;

import android.os.RemoteException;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.DeleteDataRangeRequest;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.ReadDataRequest;
import androidx.health.platform.client.service.IHealthDataService;

import futures.SettableResult;

/** Stand-in for Health Connect's ServiceBackedHealthDataClient: each call completes the result with the service's answer. */
public class ServiceBackedHealthDataClient {
    /**
     * Completes the result at once with the stub service's stored answer for the call name and
     * ignores the client argument, unlike the real client, which passes a request context and
     * callback through the binder.
     */
    private static void call(IHealthDataService service, String name, Object request, SettableResult result) throws RemoteException {
        result.set(service.call(name, request));
    }

    public static void g(ServiceBackedHealthDataClient client, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "revokeAllPermissions", null, result);
    }

    public static void l(ServiceBackedHealthDataClient client, ReadDataRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "readData", request, result);
    }

    public static void q(ServiceBackedHealthDataClient client, RequestProto.GetChangesRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "getChanges", request, result);
    }

    public static void r(ServiceBackedHealthDataClient client, RequestProto.GetChangesTokenRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "getChangesToken", request, result);
    }

    public static void n(ServiceBackedHealthDataClient client, RequestProto.AggregateDataRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "aggregate", request, result);
    }

    public static void m(ServiceBackedHealthDataClient client, DeleteDataRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "deleteData", request, result);
    }

    public static void k(ServiceBackedHealthDataClient client, DeleteDataRangeRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "deleteDataRange", request, result);
    }

    public static void j(ServiceBackedHealthDataClient client, RequestProto.RegisterForDataNotificationsRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "registerForDataNotifications", request, result);
    }

    public static void h(ServiceBackedHealthDataClient client, ReadDataRangeRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "readDataRange", request, result);
    }

    public static void p(ServiceBackedHealthDataClient client, RequestProto.UnregisterFromDataNotificationsRequest request, IHealthDataService service, SettableResult result) throws RemoteException {
        call(service, "unregisterFromDataNotifications", request, result);
    }
}
