/*
 * Exercises the event store's SQLite tables directly. Raw rows are inserted with ins, loaded
 * through a delivery context filtered by backend, priority and extras, and deleted or counted as
 * drops through EventUploader. The store's clock is pinned to a fixed time, so results depend only
 * on the inserted rows. Loading puts the requested priority first, then fills the rest of the
 * batch from other priorities.
 */
package app.camera.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static transport.priority.EventPriority.*;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import app.bluetooth.CompatHelper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.context.*;
import transport.persistence.*;
import transport.priority.EventPriority;
import transport.scheduling.EventUploader;

@RunWith(RobolectricTestRunner.class)
public class EventBatchTest {
    public static EventStore store(int batch, long now) {
        // The overridden currentTime pins the store's clock to now. The settings pass the batch
        // size and 3000.
        return new EventStore(RuntimeEnvironment.getApplication(), new CompatHelper(26) {
            public long currentTime() { return now; }
        }, new EventStoreSettings(batch, 3000), null);
    }

    /**
     * Writes a row with both name columns set to b and the priority stored as its ordinal. It
     * returns the row id from SQLiteDatabase.insert.
     */
    public static long ins(SQLiteDatabase db, String b, long ts, EventPriority p, String x) {
        ContentValues v = new ContentValues();
        v.put("transport_name", b);
        v.put("backend_name", b);
        v.put("timestamp_ms", ts);
        v.put("priority", p.ordinal());
        v.put("extras", x);
        return db.insert("events", null, v);
    }

    public static String q(SQLiteDatabase db, String sql) {
        return DatabaseUtils.stringForQuery(db, sql, null);
    }

    static List<StoredEvent> load(EventStore s, EventPriority p, byte[] x) {
        DeliveryContextBuilder b = DeliveryContext.builder();
        b.setBackendName("b");
        b.priority = p;
        b.extras = x;
        // Loads events for backend "b" with the given priority and extras, using the store's own
        // database.
        return (List) new CallbackDispatcher(0, s, b.build()).compute(s.getDatabase());
    }

    static List<Long> ids(List<StoredEvent> l) {
        return l.stream().map(e -> e.id).toList();
    }

    @Test
    public void loadsAskedPriorityFirstWithMetadata() {
        EventStore s = store(9, 0);
        SQLiteDatabase db = s.getDatabase();
        long d = ins(db, "b", 1, DEFAULT, null), h = ins(db, "b", 2, HIGHEST, null);
        ins(db, "other", 3, HIGHEST, null);
        db.execSQL("INSERT INTO event_metadata VALUES (?, 'k', 'v')", new Object[]{h});
        List<StoredEvent> l = load(s, HIGHEST, null);
        // The "other" backend row is skipped. The HIGHEST row comes before the DEFAULT row even
        // though it was inserted later.
        assertEquals(asList(h, d), ids(l));
        assertEquals(Collections.singletonMap("k", "v"), l.get(0).event.metadata);
        assertEquals(2, l.get(0).event.eventMillis);
    }

    @Test
    public void topUpKeepsExtrasAndStopsAtBatchSize() {
        EventStore s = store(3, 0);
        SQLiteDatabase db = s.getDatabase();
        long v = ins(db, "b", 1, VERY_LOW, "AQ==");
        ins(db, "b", 2, VERY_LOW, "AQ==");
        ins(db, "b", 3, DEFAULT, null);
        long d = ins(db, "b", 4, DEFAULT, "AQ=="), h = ins(db, "b", 5, HIGHEST, "AQ==");
        // Only rows whose extras are "AQ==" qualify, so the DEFAULT row with null extras is
        // skipped. With a batch size of 3, h, d and the first VERY_LOW row fill the batch, and the
        // second VERY_LOW row is left out.
        assertEquals(asList(h, d, v), ids(load(s, HIGHEST, new byte[] {1})));
    }

    @Test
    public void deletesSentIdsAndCountsDrops() {
        EventStore s = store(9, 0);
        SQLiteDatabase db = s.getDatabase();
        long a = ins(db, "b", 1, DEFAULT, null), b = ins(db, "b", 2, DEFAULT, null);
        EventUploader u = new EventUploader(s, s);
        // Kind 18 deletes the listed ids, so only b remains.
        new CallbackDispatcher(18, u, asList(new StoredEvent(a, null, null))).runDeferred();
        assertEquals("" + b, q(db, "SELECT group_concat(_id) FROM events"));
        HashMap m = new HashMap();
        m.put("src", 2);
        new CallbackDispatcher(0, u, m).runDeferred();
        new CallbackDispatcher(0, u, m).runDeferred();
        // Reporting 2 drops twice for "src" leaves one row with reason 0 and a count of 4.
        assertEquals("src 0 4", q(db, "SELECT log_source||' '||reason||' '||events_dropped_count FROM log_event_dropped"));
    }

    @Test
    public void noIdsDeleteNothing() {
        EventStore s = store(9, 0);
        ins(s.getDatabase(), "b", 1, DEFAULT, null);
        // An empty id list must leave the single row in place.
        new CallbackDispatcher(18, new EventUploader(s, s), asList()).runDeferred();
        assertEquals("1", q(s.getDatabase(), "SELECT COUNT(*) FROM events"));
    }
}
