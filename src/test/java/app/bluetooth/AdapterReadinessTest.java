/*
 * Checks, under Robolectric, the readiness values a mapper emits from the adapter's enabled flag
 * and two BehaviorSubject sources, and that a location-enabled watch emits its changes and
 * unregisters its receiver when disposed.
 */
package app.bluetooth;

import static U1.r_2.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;
import android.os.Looper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterReadinessTest {
    static k2.g_2 g(ObservableSource<?> s) {
        return new k2.g_2(s) {};
    }

    /**
     * l starts as true so a location value exists at subscription; a starts with no value.
     */
    BehaviorSubject<Object> a = BehaviorSubject.create(), l = BehaviorSubject.createDefault(true);

    TestObserver<Object> ready(boolean on, boolean distinctOnly) {
        // Set before the mapper is built; the first expected value follows this flag.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        var m = new ResultMapper(new d2.k_2((d2.v_2) new CompatHelper(11).get(), g(a), g(l)), 7);
        return ((k2.g_2) m.apply(distinctOnly)).r.test();
    }

    @Test
    public void readinessFollowsAdapterAndLocation() {
        var t = ready(false, false);
        a.onNext(U1.p_2.c);
        l.onNext(false);
        l.onNext(false);
        a.onNext(U1.p_2.d);
        // Expected: not-enabled while the adapter is off, READY after the first adapter value, the
        // location error once l turns false with its repeat emitting nothing, then not-enabled
        // again.
        t.assertValues(BLUETOOTH_NOT_ENABLED, READY, LOCATION_SERVICES_NOT_ENABLED, BLUETOOTH_NOT_ENABLED);
    }

    @Test
    public void distinctOnlySkipsTheInitialState() {
        var t = ready(true, true);
        l.onNext(false);
        t.assertValues(LOCATION_SERVICES_NOT_ENABLED);
    }

    @Test
    public void locationWatchEmitsAndUnregisters() {
        var c = RuntimeEnvironment.getApplication();
        var lm = shadowOf(c.getSystemService(LocationManager.class));
        lm.setLocationEnabled(true);
        // Counted first so the test can check that dispose restores this receiver count.
        int n = shadowOf(c).getRegisteredReceivers().size();
        var t = Observable.create(e -> new MultiRoleWrapper(new d2.n_2(c, new d2.o_2(c)), 1).o(new x2.i_2(e))).test();
        lm.setLocationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        t.dispose();
        t.assertValues(true, false);
        assertEquals(n, shadowOf(c).getRegisteredReceivers().size());
    }
}
