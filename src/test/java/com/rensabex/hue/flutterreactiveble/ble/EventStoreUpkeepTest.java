/*
 * Drives EventStore upkeep through MultiCallbackDispatcher cases on one store. Case 28 deletes old
 * events and returns the count, case 27 loads the drop metrics, and running an EventUploader
 * clears them. The dropped events are counted per source as MESSAGE_TOO_OLD.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import static app.camera.internal.EventBatchTest.*;
import static org.junit.Assert.*;
import static transport.priority.EventPriority.DEFAULT;

import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.persistence.EventStore;
import transport.scheduling.EventUploader;

@RunWith(RobolectricTestRunner.class)
public class EventStoreUpkeepTest {
    @Test
    public void dropsEventsBeforeCutoffThenLoadsAndClearsMetrics() {
        EventStore s = store(9, 10000);
        SQLiteDatabase db = s.getDatabase();
        for (long t : new long[] {6999, 7000, 5000, 9000}) ins(db, "a", t, DEFAULT, null);
        ins(db, "c", 1, DEFAULT, null);
        // For this store the cutoff falls at 7000: 6999, 5000 and c's 1 are deleted, which gives
        // 3, while 7000 and 9000 stay.
        assertEquals(3, new MultiCallbackDispatcher(s, 28).runDeferred());
        assertEquals("7000,9000", q(db, "SELECT group_concat(timestamp_ms) FROM events"));
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms=1234");
        n1.a_2 m = (n1.a_2) new MultiCallbackDispatcher(s, 27).runDeferred();
        // The window runs from the stored last upload, 1234, to 10000.
        assertArrayEquals(new long[] {1234, 10000}, m.window);
        assertEquals("[a={MESSAGE_TOO_OLD=2}, c={MESSAGE_TOO_OLD=1}]", m.sources.toString());
        new MultiCallbackDispatcher(new EventUploader(s, s), 0).runDeferred();
        // The dropped table is empty and the last upload time has moved to 10000.
        assertEquals("0 10000", q(db, "SELECT (SELECT COUNT(*) FROM log_event_dropped)||' '||last_metrics_upload_ms FROM global_log_event_state"));
    }
}
