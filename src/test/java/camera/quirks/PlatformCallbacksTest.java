/*
 * Covers many small callback adapters chosen by kind, including preference summaries,
 * profile-install logging, task completion, value extraction, ciphers, RxJava consumers and
 * observers, session failure and health-service calls. Rec implements several callback interfaces
 * and records what it receives in the shared list got, so each test compares one ordered list.
 * Tests that install a global RxJava error handler rely on reset to clear it afterward.
 */
package camera.quirks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.view.View;
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient;
import androidx.health.platform.client.proto.RequestProto.*;
import androidx.health.platform.client.request.*;
import androidx.health.platform.client.service.IHealthDataService;
import androidx.preference.*;
import app.bluetooth.*;
import cachet.plugins.health.HealthPlugin;
import com.google.android.gms.tasks.Task;
import com.rensabex.hue.flutterreactiveble.ble.MultiCallbackDispatcher;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.*;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.*;
import futures.SettableResult;
import java.util.concurrent.CancellationException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import w.S_2;

@RunWith(RobolectricTestRunner.class)
public class PlatformCallbacksTest {
    final List<Object> got = new ArrayList<>();
    final android.app.Application app = RuntimeEnvironment.getApplication();
    final Exception e = new Exception();
    /**
     * One recorder for several callback types. Values and errors go into got, no-value success
     * adds "ok" and completion adds "done". The error(String, String, Object) form records
     * nothing.
     */
    class Rec implements Result, VoidResult, k2.f_2, k2.b_2, io.flutter.plugin.common.MethodChannel.Result {
        public void error(String c, String m, Object d) {}
        public void success(Object o) { got.add(o); }
        public void success() { got.add("ok"); }
        public void error(Throwable t) { got.add(t); }
        public void a(m2.c_2 d) { got.add(d); }
        public void onSuccess(Object v) { got.add(v); }
        public void onError(Throwable t) { got.add(t); }
        public void onComplete() { got.add("done"); }
    }
    static Task task(Object result) {
        Task t = new Task();
        // Makes an already completed task that fails with an Exception or succeeds with any other
        // value.
        if (result instanceof Exception) t.setException((Exception) result); else t.setResult(result);
        return t;
    }
    MultiCallbackDispatcher on(Object target, int kind) {
        return new MultiCallbackDispatcher(target, kind);
    }
    Object call(Object op, Object request) throws Exception {
        SettableResult r = new SettableResult();
        // The stub's map returns the requested name itself, so each call answers with the name of
        // the service method it reached.
        IHealthDataService s = new IHealthDataService.Stub(5, new HashMap<String, Object>() {
            public Object get(Object name) { return name; }
        });
        ServiceBackedHealthDataClient c = new ServiceBackedHealthDataClient();
        // An Integer chooses the CallbackDispatcher kind for the request. Otherwise the
        // DeviceEventHandler path runs.
        if (op instanceof Integer) new app.camera.internal.CallbackDispatcher((Integer) op, c, request).execute(s, r);
        else new DeviceEventHandler(c, 0).execute(s, r);
        return r.get();
    }
    List<String> logs() {
        List<String> l = new ArrayList<>();
        // Each entry is the message, then the level, then whether the logged throwable is e.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("ProfileInstaller")) l.add(i.msg + i.type + (i.throwable == e));
        return l;
    }
    @After public void reset() {
        // Clears the error handler that some tests install, so it cannot carry over into later
        // tests.
        RxJavaPlugins.reset();
    }
    @Test public void unsetPreferenceSaysNotSet() {
        assertEquals("Not set", new MultiModeHandler(6).getSummary(new EditTextPreference(app)));
        assertEquals("Not set", new MultiModeHandler(0).getSummary(new ListPreference(app)));
    }
    @Test public void setPreferenceShowsItsValue() {
        EditTextPreference text = new EditTextPreference(app);
        text.setText("Kitchen");
        ListPreference list = new ListPreference(app);
        list.setEntries(new CharSequence[] {"Low", "High"});
        list.setEntryValues(new CharSequence[] {"1", "2"});
        list.setValue("2");
        assertEquals("Kitchen", new MultiModeHandler(6).getSummary(text));
        // The list summary shows the entry label paired with the value "2".
        assertEquals("High", new MultiModeHandler(0).getSummary(list));
    }
    @Test public void installResultsLoggedOnlyForSixToEight() {
        for (int code = 0; code < 13; code++) new MultiModeHandler(0).logInstallResult(code, e);
        new MultiModeHandler(9).logInstallResult(7, e);
        // Of the thirteen codes, only three log anything, each at level 6 (ERROR) with e attached.
        // Kind 9 adds nothing.
        assertEquals(asList("RESULT_BASELINE_PROFILE_NOT_FOUND6true", "RESULT_IO_EXCEPTION6true", "RESULT_PARSE_EXCEPTION6true"), logs());
    }
    @Test public void finishedTaskAnswersTheCall() {
        on(new Rec(), 0).onComplete(task("r"));
        assertEquals(asList("r"), got);
        // Kinds 24 and 0 give unequal results for the same task.
        assertNotEquals(new CallbackDispatcher(24).then(task(1)), new CallbackDispatcher(0).then(task(1)));
    }
    @Test public void taskCallbackBranches() {
        // Kind 23 reports success without the task value, so it records "ok" rather than "r".
        on(new Rec(), 23).onComplete(task("r"));
        on(new dev.steenbakker.mobile_scanner.c_2(got::add), 17).onSuccess("codes");
        on(new com.llfbandit.record.methodcall.a_2(got::add), 0).onSuccess("rec");
        on((W2.l_2) got::add, 0).onFailure(e);
        assertEquals(asList("ok", "codes", "rec", e), got);
        assertTrue(on(new Class[]{Task.class, View.class}, 0).run(new View(app)));
    }
    @Test public void extractAndApplyByMode() {
        app.getApplicationInfo().targetSdkVersion = 33;
        app.getApplicationInfo().minSdkVersion = 21;
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        for (int m = 20; m < 24; m++) got.add(new CallbackDispatcher(m).extract(app));
        // Kinds 20 to 23 give the watch feature name, the min SDK, an empty string and the target
        // SDK.
        assertEquals(asList("watch", "21", "", "33"), got);
        byte[] bytes = {1};
        assertSame(e, new CallbackDispatcher(12).apply(e));
        assertSame(status.Statuses.DONE, new CallbackDispatcher(new status.StatusSource()).apply(null));
        assertSame(bytes, new CallbackDispatcher(1).apply(new com.google.firebase.messaging.reporting.MessagingClientEventExtension(bytes)));
    }
    @Test public void storageCipherBuiltFromKeyCipher() throws Exception {
        ContextCipher key = new CallbackDispatcher(27).b(app);
        assertEquals(ContextCipher.class, key.getClass());
        // Kind 0 wraps the given key cipher without replacing it.
        assertSame(key, new CallbackDispatcher(0).a(app, key).cipher);
        assertTrue(new CallbackDispatcher(0).b(app) instanceof com.it_nomads.fluttersecurestorage.ciphers.c_2);
    }
    @Test public void adaptersHandValuesOn() {
        assertEquals("<abc>", new TaggedString("abc", 1).toString());
        RxJavaPlugins.setErrorHandler(got::add);
        new CompatHelper(0).accept(e);
        // Kind 0 reports the error to RxJava's handler, wrapped in OnErrorNotImplementedException.
        assertSame(e, ((io.reactivex.exceptions.OnErrorNotImplementedException) got.remove(0)).getCause());
        new MultiRoleWrapper(new v2.d_2(new Rec()), 28).onSuccess("v");
        assertEquals(asList("v"), got);
    }
    @Test public void consumerAndObserverRules() {
        RxJavaPlugins.setErrorHandler(got::add);
        // Kind 20 swallows the error, so got starts with "run" rather than e.
        new CompatHelper(20).accept(e);
        new MultiRoleWrapper((o2.a_2) () -> got.add("run"), 1).accept(null);
        m2.c_2 d = () -> {};
        H_2 h = new H_2();
        new MultiRoleWrapper(h).accept(d);
        // The handler's stream emits a value whose a is 20.
        assertEquals(20L, ((a2.p_2) h.e.a.r.blockingFirst()).a);
        MultiRoleWrapper c = new MultiRoleWrapper(new Rec(), 26);
        c.a(d);
        c.onError(e);
        v2.d_2 parent = new v2.d_2(new Rec());
        MultiRoleWrapper m = new MultiRoleWrapper(parent, 0);
        m.a(d);
        m.onSuccess("dropped");
        m.onError(e);
        m.onComplete();
        assertSame(d, parent.get());
        // "dropped" never arrives. Between them, the two wrappers deliver only d, "done", e and
        // "done".
        assertEquals(asList("run", d, "done", e, "done"), got);
    }
    @Test public void failedOpenClosesOnlyOpeningSessions() {
        String closed = "";
        for (S_2.State s : S_2.State.values()) {
            S_2 a = new S_2(), b = new S_2();
            a.j = b.j = s;
            new MultiRoleWrapper(a, 0).onFailure(e);
            new MultiRoleWrapper(b, 0).onFailure(new CancellationException());
            // Both failures stop a.d or b.d. A CancellationException leaves the state unchanged.
            assertTrue(a.d.stopped && b.d.stopped && b.j == s);
            if (a.j != s) closed += s.ordinal();
        }
        // A plain failure changes the state only from ordinals 4, 5 and 6.
        assertEquals("456", closed);
    }
    @Test public void eachHealthCallReachesTheService() throws Exception {
        Object[] requests = {new GetChangesRequest(), new GetChangesTokenRequest(), new AggregateDataRequest(), new DeleteDataRequest(),
                new DeleteDataRangeRequest(), new RegisterForDataNotificationsRequest(), new ReadDataRangeRequest(),
                new UnregisterFromDataNotificationsRequest(), new ReadDataRequest()};
        // Kinds 8 to 16 map, in order, to the service methods named in the expected string.
        for (int i = 0; i < 9; i++) got.add(call(i + 8, requests[i]));
        got.add(call(null, null));
        assertEquals("[getChanges, getChangesToken, aggregate, deleteData, deleteDataRange, registerForDataNotifications, readDataRange, unregisterFromDataNotifications, readData, revokeAllPermissions]", got.toString());
        CallbackDispatcher v = new CallbackDispatcher(0);
        // getService returns the stub, and execute returns the value 5 it was built with.
        assertEquals(5, v.execute(v.getService(new IHealthDataService.Stub(5, null))));
        HealthPlugin plugin = new HealthPlugin();
        // No result is set yet, so an empty grant set must not throw.
        new DeviceEventHandler(plugin, 0).onActivityResult(Collections.emptySet());
        plugin.result = new Rec();
        new DeviceEventHandler(plugin, 0).onActivityResult(Collections.singleton("READ_STEPS"));
        // Index 10 follows the ten method names. A granted READ_STEPS sends true to the result.
        assertEquals(true, got.get(10));
    }
}
