/*
 * Wraps one delegate object and serves each interface method by casting that delegate to the type
 * the method expects. Where one method covers several roles, the integer kind picks the branch.
 * Each secondary constructor fixes the kind to match what it stores, so a method only works on an
 * instance built for the role whose cast it uses; any other delegate fails with a
 * ClassCastException. Besides plain forwarding, the class holds a compare-and-set state update, a
 * location-mode stream that registers a broadcast receiver, and a GATT connect sequence that
 * subscribes its finishing step before it opens the connection.
 */
package app.bluetooth

import J.k0_2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.le.ScanRecord
import android.content.ClipData
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelUuid
import android.os.SystemClock
import android.util.SparseArray
import android.view.ContentInfo
import android.view.MenuItem

import androidx.appcompat.widget.ActionMenuView

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

import n.F0_2
import n.j1_2

import s0.Y_2
import s0.a0_2
import s0.i0_2
import s0.j0_2

import w.S_2

/**
 * One wrapper that serves several callback roles; [kind] picks the role and [delegate] holds the wrapped object.
 */
class MultiRoleWrapper(var delegate: Any?, val kind: Int) : o2.c_2, c1.b_2, e2.d_2, k2.j, o2.e_2, k2.h_2, m1.b_2, F0_2,
    m0.c_2, m0.e_2, m.z_2, m.l_2, k2.b_2, s0.i_2, k2.f_2, M.c_2 {

    /**
     * Builds the default delegate from the kind alone: 11 gets no delegate, 25 gets an i3.v_2
     * seeded with j0_2.b, and every other kind gets an empty PriorityBlockingQueue.
     */
    constructor(kind: Int) : this(
        when (kind) {
            11 -> null
            25 -> i3.v_2(j0_2.b)
            else -> PriorityBlockingQueue<Any>()
        },
        kind
    )

    /**
     * The parser argument is not kept; the record itself becomes the delegate that the ScanRecord
     * accessors below cast to.
     */
    constructor(record: ScanRecord, parser: d2.w_2) : this(record, 3)

    /**
     * Only the observer is stored; the source is ignored, and kind 26 sends a and onComplete to
     * that observer.
     */
    constructor(source: t2.b_2, observer: k2.b_2) : this(observer, 26)

    constructor(owner: H_2) : this(owner, 0)

    constructor(info: ContentInfo) : this(info, 17)

    constructor(content: ClipData, source: Int) : this(S1.b_2.m(content, source), 16)

    /**
     * Swaps in [newState] atomically; data already held is only replaced by a newer version.
     */
    fun set(newState: i0_2) {
        // Retries until the compare-and-set on the holder succeeds, so a concurrent change between
        // the read and the write makes the loop reread and recompute instead of overwriting it.
        val state = delegate as i3.v_2
        var current: Any?
        var next: Any?
        do {
            current = state.a()
            val currentState = current as i0_2?
            next = currentState
            // An a0_2 or the j0_2.b placeholder is always replaced, and a Y_2 is kept. An s0.d_2
            // is replaced only when the new a is strictly greater: current 3 and new 4 swaps,
            // while equal versions keep the current state. Any other type throws.
            if (next !is a0_2 && next != j0_2.b) {
                if (next !is s0.d_2) {
                    if (next !is Y_2) {
                        throw G1.v_2(1)
                    }
                } else if (newState.a > currentState!!.a) {
                    next = newState
                }
            } else {
                next = newState
            }
            // Nulls are swapped for the j3.k_2.a marker, so both values passed to b use that
            // marker in place of null.
            val nullSymbol = j3.k_2.a
            if (current == null) {
                current = nullSymbol
            }
            if (next == null) {
                next = nullSymbol
            }
        } while (!state.b(current, next))
    }

    /**
     * Kind 26 passes the disposable straight to the wrapped observer; every other kind registers
     * it on the v2.d_2 delegate through p2.c_2.g.
     */
    override fun a(disposable: m2.c_2) {
        when (kind) {
            26 -> (delegate as k2.b_2).a(disposable)
            else -> p2.c_2.g(delegate as v2.d_2, disposable)
        }
    }

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                value as m2.c_2
                // The value is only checked to be an m2.c_2; the owner's e field then receives a
                // new a2.p_2 built from 20 and the G2.f_2.b scheduler.
                val timeouts = (delegate as H_2).e
                val scheduler = G2.f_2.b
                timeouts.b(a2.p_2(20L, scheduler))
            }
            else -> (delegate as o2.a_2).run()
        }
    }

    override fun b(menu: m.n_2, allMenusAreClosing: Boolean) {
        // When the closing menu is an m.G_2, c(false) is called on the result of its z field's k()
        // before the presenter's callback R, if set, is told.
        if (menu is m.G_2) {
            menu.z.k().c(false)
        }
        val callback = (delegate as n.j).R
        callback?.b(menu, allMenusAreClosing)
    }

    override fun build(): m0.f_2 {
        // The built ContentInfo is wrapped in a fresh kind-17 wrapper, so v, x, d, w and toString
        // can work on it.
        return m0.f_2(MultiRoleWrapper((delegate as ContentInfo.Builder).build()))
    }

    override fun c(): ByteArray? = (delegate as ScanRecord).bytes

    override fun d(): ClipData = (delegate as ContentInfo).clip

    override fun e(menu: m.n_2, item: m.p_2) {
        val cascadingPopup = delegate as m.h_2
        val handler: Handler = cascadingPopup.S
        // All pending callbacks on the popup handler are cleared first, then the menu's position
        // in U is found by identity; a menu not in the list ends the call with nothing scheduled.
        handler.removeCallbacksAndMessages(null)
        val infos = cascadingPopup.U
        val size = infos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (infos[index] as m.g_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The entry after the match, or null if the menu was last, is posted 200 ms ahead with the
        // menu as token, so k can cancel it by removing that menu's callbacks. With three entries
        // and the menu at 1, entry 2 is passed; at 2, null.
        index++
        val nextInfo = if (index < infos.size) infos[index] as m.g_2 else null
        handler.postAtTime(m.f_2(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun f(manufacturerId: Int): ByteArray? {
        return (delegate as ScanRecord).getManufacturerSpecificData(manufacturerId)
    }

    override fun g(menu: m.n_2) {
        val callback: j1_2? = (delegate as ActionMenuView).k0
        callback?.g(menu)
    }

    override fun get(): Any = when (kind) {
        2 -> {
            val helper = (delegate as U1.f_2).get() as b2.h_2
            val scheduler = G2.f_2.b
            D.e_2.g(scheduler)
            b2.i_2(helper, scheduler)
        }
        6 -> {
            (delegate as U1.c_2).get()
            d2.b_2()
        }
        else -> {
            // Every kind except 2 and 6 builds an l1.e_2 from the O field of the k0_2 delegate and
            // two CompatHelper instances of kinds 26 and 25.
            val context = (delegate as k0_2).O as Context
            val wallClock = CompatHelper(26)
            val monotonicClock = CompatHelper(25)
            l1.e_2(context, wallClock, monotonicClock)
        }
    }

    override val data: i3.d_2
        get() = (delegate as s0.i_2).data

    override fun h(): List<ParcelUuid>? = (delegate as ScanRecord).serviceSolicitationUuids

    override fun i(menu: m.n_2): Boolean {
        val presenter = delegate as n.j
        // Returns false without asking the callback when the menu is the presenter's own P menu.
        // Otherwise the menu must be an m.G_2 with a non-null A, or the call throws before R
        // decides.
        if (menu === presenter.P) {
            return false
        }
        (menu as m.G_2).A!!
        val callback = presenter.R
        if (callback != null) {
            return callback.i(menu)
        }
        return false
    }

    override fun j(): SparseArray<ByteArray>? = (delegate as ScanRecord).manufacturerSpecificData

    override fun k(menu: m.n_2, item: MenuItem) {
        (delegate as m.h_2).S.removeCallbacksAndMessages(menu)
    }

    override fun l(uri: Uri?) {
        S1.b_2.u(delegate as ContentInfo.Builder, uri)
    }

    override fun m(flags: Int) {
        S1.b_2.t(delegate as ContentInfo.Builder, flags)
    }

    override fun n(): String? = (delegate as ScanRecord).deviceName

    override fun o(emitter: x2.i_2) {
        val observable = delegate as d2.n_2
        // The current result of b.a() is emitted before the receiver is registered. The U1.n_2
        // holding the receiver is then tied to the emitter, so disposing the emitter runs it.
        val locationServicesOk = observable.b.a()
        val receiver = d2.m_2(this, emitter)
        emitter.c(locationServicesOk)
        observable.a.registerReceiver(receiver, IntentFilter("android.location.MODE_CHANGED"))
        val unregister = U1.n_2(3, this, receiver)
        p2.c_2.f(emitter, p2.a_2(unregister))
    }

    override fun onComplete() {
        when (kind) {
            26 -> (delegate as k2.b_2).onComplete()
            else -> (delegate as v2.d_2).N.onComplete()
        }
    }

    override fun onError(error: Throwable) {
        when (kind) {
            26 -> (delegate as k2.b_2).onComplete()
            else -> (delegate as v2.d_2).N.onError(error)
        }
    }

    override fun onFailure(error: Throwable) {
        val session = delegate as S_2
        // d.q() always runs under the a_3 lock. The log entry and e() follow only when j's ordinal
        // is 4, 5 or 6 and the error is not a CancellationException.
        synchronized(session.a_3) {
            session.d.q()
            val ordinal = session.j.ordinal
            if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && error !is CancellationException) {
                a.a_2.R("CaptureSession", "Opening session with fail " + session.j, error)
                session.e()
            }
        }
    }

    override fun onSuccess(value: Any?) {
        // Only kind 28 forwards the value; every other kind drops it.
        when (kind) {
            28 -> (delegate as v2.d_2).N.onSuccess(value)
            else -> {}
        }
    }

    override fun p(): List<ParcelUuid>? = (delegate as ScanRecord).serviceUuids

    override fun q(menu: m.n_2, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).p0
        // True only when p0 is set and its N.w0.a accepts the item.
        return listener != null && (listener as j1_2).N.w0.a(item)
    }

    override fun r(): Map<ParcelUuid, ByteArray>? = (delegate as ScanRecord).serviceData

    override fun s(uuid: ParcelUuid): ByteArray? {
        return (delegate as ScanRecord).getServiceData(uuid)
    }

    override fun setExtras(extras: Bundle?) {
        S1.b_2.v(delegate as ContentInfo.Builder, extras)
    }

    override fun t(upstream: k2.g_2): k2.i_2 {
        val mapper = Mapper(5)
        val bufferSize = k2.c_2.a
        // The buffer size read from k2.c_2.a is checked before it is used. Each result of the
        // x2.g_2 is then handed to a kind-4 ResultMapper bound to this wrapper, with Int.MAX_VALUE
        // as the second argument to i.
        q2.c_2.c(bufferSize, "bufferSize")
        return x2.g_2(upstream, mapper, bufferSize, 1).i(ResultMapper(this, 4), Int.MAX_VALUE)
    }

    override fun test(value: Any?): Boolean = when (kind) {
        // Kinds 7 and 8 compare the a field of a d2.c_2 with the wrapped UUID or descriptor by
        // equals. Any other kind ignores the value and returns the negation of b() on the d2.o_2
        // delegate.
        7 -> ((value as d2.c_2).a as UUID) == (delegate as UUID)
        8 -> ((value as d2.c_2).a as BluetoothGattDescriptor) == (delegate as BluetoothGattDescriptor)
        else -> !(delegate as d2.o_2).b()
    }

    override fun toString(): String {
        return when (kind) {
            17 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override suspend fun u(transform: W2.p_2): Any? {
        // The transform is wrapped in v0.c_2 with a null second argument before the wrapped s0.i_2
        // receives it.
        return (delegate as s0.i_2).u(v0.c_2(transform, null))
    }

    override fun v(): Int = (delegate as ContentInfo).flags

    override fun w(): ContentInfo = delegate as ContentInfo

    override fun x(): Int = (delegate as ContentInfo).source

    /**
     * Reads the holder once without locking, so a concurrent set may replace the state right
     * after.
     */
    fun getCurrentState(): i0_2 = (delegate as i3.v_2).a() as i0_2

    /**
     * Subscribes the emitter to the step that finishes the connection once the GATT callback
     * reports CONNECTED, then opens the GATT connection and stores it.
     */
    fun connect(emitter: y2.c_2) {
        val operation = delegate as a2.d_2
        // The finishing step is made into a single that starts only once a connected state
        // arrives; components.c.c.h() is merged in beside it as the second source.
        val finish = a2.c_2(operation, 1)
        val finishSingle = y2.d_2(finish, 3)
        val components = operation.P
        // The GATT callback's connection states (components.e), moved onto components.a by a
        // zero-second delay and filtered to CONNECTED; the finishing step is subscribed on the first.
        val states = components.e.f(0L, TimeUnit.SECONDS, components.a)
        val isConnected = CompatHelper(5)
        val connected = x2.s_2(states, isConnected, 2)
        val sources = arrayOf<k2.s_2>(t2.f_2(2, finishSingle, connected), components.c.c.h())
        val merged = u2.g_2(sources, 0)
        val completable: k2.c_2 = u2.e_2(merged, y2.h_2.INSTANCE, k2.c_2.a)
        val observer = d2.l_2(emitter, 0)
        // Subscription failures other than NullPointerException are reported through K.d_2.r0 and
        // rethrown as a NullPointerException with the original error as cause.
        try {
            completable.a(u2.b_2(observer))
        } catch (error: NullPointerException) {
            throw error
        } catch (error: Throwable) {
            K.d_2.r0(error)
            val wrapped: Throwable = NullPointerException("subscribeActual failed")
            wrapped.initCause(error)
            throw wrapped
        }
        // The observer is attached to the emitter only after subscription succeeded, so disposing
        // the emitter also disposes the finishing chain.
        p2.c_2.f(emitter, observer)
        val stateRelay = operation.T
        // CONNECTING is published before the connection is opened.
        stateRelay.a.accept(U1.x_2.CONNECTING)
        val contextHolder = operation.O
        val device: BluetoothDevice = operation.N
        val autoConnect = operation.S
        val callback = components.p
        blelog.BleLogger.verbose("Connecting without reflection")
        // The connection is forced over Bluetooth Low Energy instead of letting the stack pick
        // classic or LE.
        val gatt: BluetoothGatt = device.connectGatt(contextHolder.N, autoConnect, callback, BluetoothDevice.TRANSPORT_LE)
        // Stores the new BluetoothGatt only while the reference is still null. The loop ends once
        // the set succeeds or another value is already present, so an existing value is never
        // overwritten.
        val gattReference = operation.Q.a
        while (!gattReference.compareAndSet(null, gatt) && gattReference.get() == null) {
        }
    }
}
