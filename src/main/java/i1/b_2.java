/*
 * Holds the encoder and read timeout that the upload backend uses. JSON turns a j1.j into a body
 * with one logRequest entry per log source. Each entry repeats the request's time stamps, and its
 * events carry their time and metadata.
 */
package i1;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transport.context.EventRecord;

/**
 * The HTTP upload backend's settings: the body encoder (a_3) and the read timeout in ms (g).
 */
public final class b_2 {
    /** Writes a j1.j as JSON and flushes the writer. */
    public static final DataEncoder JSON = new DataEncoder() {
        @Override
        public void encode(Object body, Writer writer) throws IOException {
            j1.j request = (j1.j) body;
            try {
                JSONArray logRequests = new JSONArray();
                // For example, sources A with 2 events and B with 1 event give logRequest [{…,
                // logSourceName A, logEvent [2 events]}, {…, logSourceName B, logEvent [1
                // event]}].
                for (Map.Entry<String, List<EventRecord>> source : request.logRequests.entrySet()) {
                    JSONArray events = new JSONArray();
                    for (EventRecord event : source.getValue()) {
                        events.put(new JSONObject().put("eventTimeMs", event.eventMillis)
                                .put("metadata", new JSONObject(event.metadata)));
                    }
                    logRequests.put(new JSONObject().put("requestTimeMs", request.requestTimeMs)
                            .put("requestUptimeMs", request.requestUptimeMs)
                            .put("logSourceName", source.getKey()).put("logEvent", events));
                }
                writer.write(new JSONObject().put("logRequest", logRequests).toString());
            } catch (JSONException e) {
                // JSONException is checked, so it is wrapped in the encoder's EncodingException.
                throw new EncodingException("Couldn't encode request", e);
            }
            // Flushes so that a buffered writer passes the whole body on before the method
            // returns.
            writer.flush();
        }

        @Override
        public String encode(Object body) {
            StringWriter writer = new StringWriter();
            try {
                // Writes into a StringWriter and returns the text. An IOException is wrapped in
                // EncodingException like JSON failures.
                encode(body, writer);
            } catch (IOException e) {
                throw new EncodingException("Couldn't encode request", e);
            }
            return writer.toString();
        }
    };
    public final DataEncoder a_3;
    /**
     * The read timeout, in milliseconds.
     */
    public final int g;

    public b_2(DataEncoder a_3, int g) {
        this.a_3 = a_3;
        this.g = g;
    }
}
