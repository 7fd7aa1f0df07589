package com.rensabex.hue.flutterreactiveble.ble;

import A1.p_2;

import J.G_2;
import J.X_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.rensabex.hue.flutterreactiveble.channelhandlers.BleStatusHandler;
import com.rensabex.hue.flutterreactiveble.channelhandlers.CharNotificationHandler;
import com.rensabex.hue.flutterreactiveble.channelhandlers.DeviceConnectionHandler;
import com.rensabex.hue.flutterreactiveble.channelhandlers.ScanDevicesHandler;

import dev.steenbakker.mobile_scanner.MobileScanner;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.util.ViewUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import o2.e_2;

/**
 * One object stands in for many callback interfaces; kind picks the handler, and target is cast to
 * whatever that handler needs. runDeferred runs one SQLite transaction on an event store: it reads
 * dropped-event counts, purges expired events while recording them as dropped, or clears the drop
 * log and stamps the last metrics upload time. sendRequest posts a gzip JSON body over
 * HttpURLConnection and reduces the outcome to a G_2 of status, redirect URL and wait time.
 * accept, test, onComplete and onSuccess switch on kind, while sendRequest, run, t and onFailure
 * ignore it. A kind only has meaning within the method that is called.
 */
public final class MultiCallbackDispatcher implements k2.j, e_2, o2.c_2, OnSuccessListener, OnFailureListener, OnCompleteListener, ViewUtils.ViewVisitor, transport.synchronization.CriticalSection {
    // Selects which callback this instance forwards to.
    public final int kind;
    /**
     * The one captured object for whichever method is called; its type depends on the method and
     * the kind, and a target that does not fit the branch throws ClassCastException at the cast.
     */
    public final Object target;

    public MultiCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch wraps its work in a transaction, and endTransaction runs in finally, so changes
     * are committed only if setTransactionSuccessful was reached. An exception partway through
     * leaves the tables as they were.
     */
    @Override
    public final Object runDeferred() {
        Object source = this.target;
        // Kinds 27 and 28 are named; any other kind is taken as an EventUploader whose metricsCounter
        // is the store.
        switch (this.kind) {
            // Kind 27 passes a cursor over every log_event_dropped row to EventStore.k, together
            // with an X_2 row handler built from the store, a new empty map and the builder, and
            // returns k's result as an n1.a_2.
            case 27: {
                transport.persistence.EventStore store = (transport.persistence.EventStore) ((r1.c_2) source);
                // getClass throws NullPointerException on a null store before any database work
                // starts.
                store.getClass();
                int ignored = n1.a_2.e;
                // The builder's fields O to R are set here, P to a fresh empty list, before the
                // row handler receives it.
                A1.f_2 builder = new A1.f_2(11, false);
                builder.O = null;
                builder.P = new ArrayList();
                builder.Q = null;
                builder.R = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // The query takes no bind arguments, hence the empty String array.
                    n1.a_2 result = (n1.a_2) transport.persistence.EventStore.k(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new X_2(store, map, builder, 4));
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 28 purges events older than the configured maximum age. It counts them per
            // transport name, records each count as dropped with reason MESSAGE_TOO_OLD, then
            // deletes them and returns the number of deleted rows.
            case 28: {
                transport.persistence.EventStore store = (transport.persistence.EventStore) ((r1.d_2) source);
                // The cutoff is in the units of timestamp_ms. For example, a clock of 1,000,000
                // and a maxAge of 600,000 give a cutoff of 400,000: rows below 400,000 are counted
                // and deleted, and a row at exactly 400,000 stays.
                long cutoff = store.O.currentTime() - store.config.maxAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // The same one-element array binds the cutoff for both the count query and the
                    // delete, so rows are counted and removed by the same condition.
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            // One recordDropped call per transport group; a group of 5 old events
                            // adds 5 dropped for that transport name.
                            store.recordDropped(count, transport.metrics.DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closes the cursor before the delete runs, even when recordDropped
                        // throws.
                        cursor.close();
                    }
                    int deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                    return Integer.valueOf(deleted);
                } finally {
                    database.endTransaction();
                }
            }
            // Deletes every dropped-event row and sets last_metrics_upload_ms to the store clock's
            // current time, returning null; both statements commit together or not at all.
            default: {
                transport.persistence.EventStore store = (transport.persistence.EventStore) ((transport.scheduling.EventUploader) source).metricsCounter;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.O.currentTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Kinds 3 to 14 are matched, with 6 not among them, and each forwards the value to a static
     * handler with target cast to that handler's type. Any unmatched kind, 6 included, goes to
     * ScanDevicesHandler.a.
     */
    @Override
    public final void accept(Object input) {
        Object source = this.target;
        switch (this.kind) {
            case 3:
                DeviceConnector.w((ConnectionResultHandler) source, input);
                break;
            case 4:
                DeviceConnector.s((ConnectionResultHandler) source, input);
                break;
            case 5:
                DeviceConnector.r((ConnectionErrorHandler) source, input);
                break;
            case 7:
                ReactiveBleClient.K((StringCallbackMapper) source, input);
                break;
            case 8:
                ReactiveBleClient.L((StringCallbackMapper) source, input);
                break;
            case 9:
                BleStatusHandler.e((com.rensabex.hue.flutterreactiveble.channelhandlers.a_2) source, input);
                break;
            case 10:
                BleStatusHandler.d((com.rensabex.hue.flutterreactiveble.channelhandlers.a_2) source, input);
                break;
            case 11:
                CharNotificationHandler.b((com.rensabex.hue.flutterreactiveble.channelhandlers.b_2) source, input);
                break;
            case 12:
                CharNotificationHandler.c((com.rensabex.hue.flutterreactiveble.channelhandlers.b_2) source, input);
                break;
            case 13:
                DeviceConnectionHandler.a((K.e_2) source, input);
                break;
            case 14:
                ScanDevicesHandler.c((com.rensabex.hue.flutterreactiveble.channelhandlers.c_2) source, input);
                break;
            default:
                ScanDevicesHandler.a((com.rensabex.hue.flutterreactiveble.channelhandlers.c_2) source, input);
                break;
        }
    }

    /**
     * Kinds 1 and 2 test the value through DeviceConnector.b and A with a StringCallbackMapper
     * target; every other kind tests through ReactiveBleClient.e with an X.g_2 target.
     */
    @Override
    public final boolean test(Object input) {
        switch (this.kind) {
            case 1:
                return DeviceConnector.b((StringCallbackMapper) this.target, input);
            case 2:
                return DeviceConnector.A((StringCallbackMapper) this.target, input);
            default:
                return ReactiveBleClient.e((X.g_2) this.target, input);
        }
    }

    /**
     * The request supplies the URL in Q_3, an optional API key in P and the payload in O. The
     * result is a G_2 of status code, redirect URL or null, and the next-request wait.
     */
    public final G_2 sendRequest(p_2 request) throws IOException {
        i1.b_2 backend = (i1.b_2) this.target;
        URL url = (URL) request.Q_3;
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30000 ms; the read timeout comes from backend.g, in
        // milliseconds as HttpURLConnection expects.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the status check
        // below and are reported with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The body is gzip-compressed JSON, which matches the GZIPOutputStream wrapping the output
        // below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.P;
        // The key header is sent only when P is not null.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // connection stream closes, and the body is complete before getResponseCode reads the
        // reply.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            backend.a_3.encode((j1.j) request.O, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            a.a_2.x("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new G_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            a.a_2.x("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new G_2(400, null, 0L);
        }
        // Failures from here on, such as reading the response, are not caught and reach the caller
        // as IOException.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode);
        }
        a.a_2.t("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        a.a_2.t("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Examples: a 200 parses the body for a wait time, a 404 returns (404, null, 0), and a 301
        // skips this block to read Location.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new G_2(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // The wait is field a of the parsed response; a 200 is the only path that takes a
                // wait from the body, and all others use 0.
                long nextRequestWaitMillis = j1.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                return new G_2(responseCode, null, nextRequestWaitMillis);
            }
        }
        // The Location header becomes the result URL. If the header is missing, the URL
        // constructor throws MalformedURLException, an IOException that reaches the caller.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new G_2(responseCode, new URL(headerField), 0L);
    }

    /**
     * Ignores kind and casts target to a Class array, which ViewUtils.b checks the view against.
     */
    @Override // io.flutter.util.ViewUtils.ViewVisitor
    public final boolean run(View view) {
        return ViewUtils.b((Class[]) this.target, view);
    }

    /**
     * Ignores kind and hands the stream to DeviceConnector.p with the target as its
     * ConnectionRequestMapper.
     */
    @Override
    public final k2.i_2 t(k2.g_2 stream) {
        return DeviceConnector.p((ConnectionRequestMapper) this.target, stream);
    }

    /**
     * Kind 19 passes the task to MobileScanner.i with a BarcodeScanner target, 23 to
     * FlutterFirebaseCorePlugin.h with a VoidResult, and every other kind to
     * FlutterFirebaseCorePlugin.o with a Result.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Object source = this.target;
        switch (this.kind) {
            case 19:
                MobileScanner.i((BarcodeScanner) source, task);
                break;
            case 23:
                FlutterFirebaseCorePlugin.h((GeneratedAndroidFirebaseCore.VoidResult) source, task);
                break;
            default:
                FlutterFirebaseCorePlugin.o((GeneratedAndroidFirebaseCore.Result) source, task);
                break;
        }
    }

    /**
     * Ignores kind: target must be a W2.l_2, which MobileScanner.k receives with the exception.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        MobileScanner.k((W2.l_2) this.target, e);
    }

    /**
     * Kind 17 passes the value to MobileScanner.b with a mobile_scanner c_2 target; any other kind
     * goes to MobileScanner.l with a record a_2 target.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Object source = this.target;
        switch (this.kind) {
            case 17:
                MobileScanner.b((dev.steenbakker.mobile_scanner.c_2) source, obj);
                break;
            default:
                MobileScanner.l((com.llfbandit.record.methodcall.a_2) source, obj);
                break;
        }
    }
}
