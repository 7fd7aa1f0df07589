/*
 * Stores logged events, their metadata and per-source drop counts in a SQLite database built from
 * SCHEMA, with the creation time taken from the clock O. inTransaction runs a DatabaseFunction
 * inside one transaction, and k runs one on a cursor and then closes it. loadEvents reads a batch
 * for one delivery context, toIdList turns such a batch into an SQL id list, and recordDropped
 * adds to a drop count through inTransaction.
 */
package transport.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.bluetooth.CompatHelper;

import java.util.ArrayList;
import java.util.Collections;

import transport.context.DeliveryContext;
import transport.context.EventRecord;
import transport.metrics.DropReason;

/**
 * The SQLite store of logged events and drop counts. O is the wall clock and config the limits.
 */
public class EventStore extends SQLiteOpenHelper implements r1.c_2, r1.d_2 {
    /**
     * Executed in this order by onCreate; event_metadata rows cascade away with their event only
     * while foreign keys are enabled.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER, backend_name TEXT, priority INTEGER, extras TEXT)",
        "CREATE TABLE event_metadata (event_id INTEGER REFERENCES events(_id) ON DELETE CASCADE, name TEXT, value TEXT)",
        "CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)",
        "CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)"};
    public final CompatHelper O;
    public final EventStoreSettings config;

    public EventStore(Context context, CompatHelper clock, EventStoreSettings config, String name) {
        super(context, name, null, 1);
        this.O = clock;
        this.config = config;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite keeps foreign keys off per connection by default, so without this the ON DELETE
        // CASCADE would not run.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
        // Seeds the single state row with the clock's time at creation as last_metrics_upload_ms.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{O.currentTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database on first use and then always returns the same one. */
    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /**
     * Closes the cursor in finally, so it is closed even when the function throws.
     */
    public static Object k(Cursor cursor, DatabaseFunction function) {
        try {
            return function.compute(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object inTransaction(DatabaseFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // If compute throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // every write the function made.
            Object result = function.compute(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns at most limit events of the context's backend, priority and extras, oldest first,
     * without their metadata.
     */
    public ArrayList loadEvents(SQLiteDatabase db, DeliveryContext context, int limit) {
        // Null extras become the empty string, and ifnull maps stored null extras to it too, so
        // the two forms match each other.
        String extras = context.extras == null ? "" : Base64.encodeToString(context.extras, Base64.NO_WRAP);
        ArrayList list = new ArrayList<>();
        // Rows come in ascending _id order, at most limit of them; priority is matched by its
        // ordinal.
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms"},
                "backend_name = ? AND priority = ? AND ifnull(extras, '') = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal()), extras},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                list.add(new StoredEvent(cursor.getLong(0), context,
                        new EventRecord(cursor.getString(1), cursor.getLong(2), Collections.emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Gives "(1,2,3)" for stored events with ids 1, 2 and 3. */
    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            // The comma is added only once an id follows the opening parenthesis; no events yields
            // ().
            ids.append(ids.length() > 1 ? "," : "").append(((StoredEvent) event).id);
        }
        return ids.append(')').toString();
    }

    /** Adds count to the dropped events of the log source for the reason. */
    public void recordDropped(int count, DropReason reason, String logSource) {
        inTransaction(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            Object[] args = {count, logSource, reason.ordinal()};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                    new String[]{logSource, String.valueOf(reason.ordinal())});
            boolean found = (Boolean) k(cursor, c -> ((Cursor) c).moveToFirst());
            // Both statements bind count, source and reason in that order, so one args array
            // serves either branch; adding 3 where 2 are stored leaves 5, while a new pair starts
            // at 3.
            db.execSQL(found
                    ? "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?"
                    : "INSERT INTO log_event_dropped (events_dropped_count, log_source, reason) VALUES (?, ?, ?)", args);
            return null;
        });
    }
}
