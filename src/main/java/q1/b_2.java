package q1;

import app.bluetooth.CompatHelper;

import java.util.Map;

import transport.priority.EventPriority;

/**
 * The upload schedule: one config per priority, timed by the wall clock.
 */
public final class b_2 {
    public final CompatHelper clock;
    /**
     * One c_2 per priority; a priority missing from the map has no config here.
     */
    public final Map<EventPriority, c_2> values;

    public b_2(CompatHelper clock, Map<EventPriority, c_2> values) {
        this.clock = clock;
        this.values = values;
    }
}
