package j1;

import java.util.List;
import java.util.Map;

import transport.context.EventRecord;

/**
 * The body of one upload: the events of each log source, stamped with the request's wall and
 * uptime clocks.
 */
public final class j {
    /**
     * The wall-clock and uptime ms of the request, copied into every log source entry of the JSON.
     */
    public final long requestTimeMs;
    public final long requestUptimeMs;
    /**
     * Keyed by log source name. Each key becomes one logRequest entry, even when its list is
     * empty.
     */
    public final Map<String, List<EventRecord>> logRequests;

    public j(long requestTimeMs, long requestUptimeMs, Map<String, List<EventRecord>> logRequests) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.logRequests = logRequests;
    }
}
