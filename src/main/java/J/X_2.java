/*
 * Folds a cursor of (log source, drop reason ordinal, count) rows into per-source reason counts
 * and adds them to builder's source list. It then builds the n1.a_2 metrics, whose window runs
 * from the last metrics upload to now.
 */
package J;

import A1.f_2;

import android.database.Cursor;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import transport.metrics.DropReason;
import transport.persistence.DatabaseFunction;
import transport.persistence.EventStore;

/**
 * Kind 4 turns the log_event_dropped rows into drop metrics, grouped by log source.
 */
public final class X_2 implements DatabaseFunction {
    private final EventStore store;
    private final Map<String, Map<DropReason, Long>> map;
    private final f_2 builder;

    public X_2(Object store, Object map, Object builder, int kind) {
        this.store = (EventStore) store;
        this.map = (Map) map;
        this.builder = (f_2) builder;
    }

    @Override
    public Object compute(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            // Rows (a,1,3), (a,2,5), (b,1,4) give a→{reason 1:3, reason 2:5} and b→{reason 1:4}; a
            // repeated source and reason keeps the later count.
            map.computeIfAbsent(cursor.getString(0), k -> new EnumMap<>(DropReason.class))
                    .put(DropReason.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        ((List) builder.P).addAll(map.entrySet());
        // With no state row the window starts at 0.
        long start = (Long) EventStore.k(store.getDatabase().rawQuery(
                "SELECT last_metrics_upload_ms FROM global_log_event_state", new String[0]),
                c -> ((Cursor) c).moveToFirst() ? ((Cursor) c).getLong(0) : 0L);
        builder.O = new long[]{start, store.O.currentTime()};
        return new n1.a_2(builder.O, builder.P, builder.Q, builder.R);
    }
}
