/*
 * Keeps one DeviceConnector per device id and offers the operations on a connected device, each
 * taking the EstablishConnectionResult it works on. connection() creates a connector the first
 * time an id is seen, and later calls reuse it. All connectors share one connection queue and send
 * their connection updates into updates. Most operations first check for a null connection: G, w,
 * d and m then answer with a failure OperationResult, while a and A end with an error.
 * Characteristic operations discover services, find the characteristic by UUID and instance id,
 * and then act on it.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import app.bluetooth.CompatHelper;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The BLE client: one DeviceConnector per device id sharing one connection queue, and the
 * operations on a connected device. Operations answer with OperationResult values for their
 * device id; a failed connection answers with a failure.
 */
public final class ReactiveBleClient {
    public final Context context;
    /**
     * Concurrent map, so computeIfAbsent in connection() builds at most one connector per id even
     * when called from several threads.
     */
    public final Map<String, DeviceConnector> connectors = new ConcurrentHashMap<>();
    public final BehaviorSubject<List<String>> queue = BehaviorSubject.createDefault(new ArrayList<>());
    /** The ConnectionUpdates of all devices. */
    public final R1.b_2 updates = new R1.b_2();

    public ReactiveBleClient(Context context) {
        this.context = context;
    }

    /**
     * The connection results of the device with this id, made from the adapter's remote device;
     * the first call connects it. A zero timeout means none.
     */
    public k2.g_2 connection(String deviceId, long timeoutMs) {
        // computeIfAbsent uses timeoutMs only when it creates the connector. A later call with a
        // different timeout gets the existing connector, and its timeout is not changed.
        return connectors.computeIfAbsent(deviceId, id -> new DeviceConnector(new a2.k_2(
                ((d2.v_2) new CompatHelper(11).get()).adapter.getRemoteDevice(id), context, G2.f_2.b), timeoutMs, u -> {
            // Each connector's update goes into the shared updates. The callback has to return a
            // value, so it returns null.
            updates.accept(u);
            return null;
        }, queue)).connection();
    }

    /**
     * This is a normal answer, not an error. For example, errorMessage "timeout" gives the value
     * null and the message "failed to connect timeout".
     */
    static k2.g_2 failure(String id, EstablishConnectionResult r) {
        return k2.g_2.k(new OperationResult(id, null, "failed to connect " + r.errorMessage));
    }

    /**
     * Turns an error in s into an OperationResult for id, using the mapper with id and 4. The
     * caller then gets an answer instead of a terminated chain.
     */
    static k2.g_2 orFail(k2.g_2 s, String id) {
        return DeviceConnector.fromRx(DeviceConnector.toRx(s).onErrorReturn(new StringCallbackMapper(id, 4)::invoke));
    }

    /**
     * Runs service discovery again for each call. The discovery result is mapped by
     * ConnectionStatusCallback, built from uuid and instanceId.
     */
    static k2.g_2 resolve(UUID uuid, int instanceId, EstablishConnectionResult r) {
        return r.connection.discoverServices().l(new ConnectionStatusCallback(uuid, instanceId)::invoke);
    }

    /** Reads the characteristic. */
    public static k2.g_2 G(UUID uuid, int instanceId, String id, EstablishConnectionResult r) {
        return r.connection == null ? failure(id, r)
                : orFail(resolve(uuid, instanceId, r).i(new CharacteristicCallback(id, 0, r)::invoke, Integer.MAX_VALUE), id);
    }

    /**
     * Precondition: r.connection is not null. Only G reaches this method, after it has made that
     * check.
     */
    public static k2.g_2 s(EstablishConnectionResult r, String id, BluetoothGattCharacteristic c) {
        return r.connection.readCharacteristic(c).l(new StringCallbackMapper(id, 5)::invoke);
    }

    /** Writes the characteristic with write, e.g. RxBleConnectionExtensionKt.writeWithoutResponse. */
    public static k2.g_2 w(UUID uuid, int instanceId, String id, W2.q_2 write, byte[] value, EstablishConnectionResult r) {
        return r.connection == null ? failure(id, r)
                : orFail(resolve(uuid, instanceId, r).i(new CharacteristicWriteCallback(write, r, value, id)::invoke, Integer.MAX_VALUE), id);
    }

    /**
     * The write mode comes from write. The cast assumes the function returns k2.g_2, as the two
     * functions in RxBleConnectionExtensionKt do.
     */
    public static k2.g_2 y(W2.q_2 write, EstablishConnectionResult r, byte[] value, String id, BluetoothGattCharacteristic c) {
        return ((k2.g_2) write.invoke(r.connection, c, value)).l(new StringCallbackMapper(id, 6)::invoke);
    }

    /** The characteristic's values: notifications when it can notify, else indications. */
    public static k2.g_2 a(ReactiveBleClient client, UUID uuid, int instanceId, EstablishConnectionResult r) {
        // Unlike G and w, a missing connection here ends with an error rather than a failure
        // OperationResult.
        if (r.connection == null) {
            return k2.g_2.g(new V1.c_2("failed to connect " + r.errorMessage, null));
        }
        // The flag is true when the notify bit (0x10) is clear. For example, properties 0x20
        // (indicate only) gives 0x20 & 0x10 = 0, so the flag is true. Properties 0x30 gives false.
        return resolve(uuid, instanceId, r).i(c -> r.connection.setupNotification((BluetoothGattCharacteristic) c,
                (((BluetoothGattCharacteristic) c).getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0), Integer.MAX_VALUE);
    }

    public static k2.g_2 d(int mtu, String id, EstablishConnectionResult r) {
        return r.connection == null ? failure(id, r) : orFail(r.connection.requestMtu(mtu).l(new StringCallbackMapper(id, 2)::invoke), id);
    }

    public static k2.g_2 m(ConnectionPriority priority, String id, EstablishConnectionResult r) {
        // The answer's value is the requested priority itself, not the connection's response. Only
        // priority.code is sent to the connection.
        return r.connection == null ? failure(id, r)
                : orFail(r.connection.requestConnectionPriority(priority.code).l(v -> new OperationResult(id, priority, null)), id);
    }

    public static k2.g_2 A(String id, EstablishConnectionResult r) {
        // The error message here is the bare errorMessage, without the "failed to connect "
        // prefix.
        return r.connection == null ? k2.g_2.g(new V1.c_2(r.errorMessage, null)) : r.connection.discoverServices();
    }

    public static OperationResult f(String id, Integer value) {
        return new OperationResult(id, value, null);
    }

    public static OperationResult u(String id, byte[] value) {
        return new OperationResult(id, value, null);
    }

    public static OperationResult h(String id, byte[] value) {
        return new OperationResult(id, value, null);
    }

    /**
     * The error text comes from DeviceConnector.message(e), and the value is null, like failure
     * answers.
     */
    public static OperationResult z(String id, Throwable e) {
        return new OperationResult(id, null, DeviceConnector.message(e));
    }

    public static void K(StringCallbackMapper f, Object o) {
        f.invoke(o);
    }

    public static void L(StringCallbackMapper f, Object o) {
        f.invoke(o);
    }

    public static boolean e(X.g_2 f, Object o) {
        return (Boolean) f.invoke(o);
    }
}
