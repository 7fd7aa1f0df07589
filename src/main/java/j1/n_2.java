package j1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The upload response: how long in ms the server asks to wait before the next request.
 */
public final class n_2 {
    public final long a;

    n_2(long a) {
        this.a = a;
    }

    /** Reads nextRequestWaitMillis, a number or a numeric string, from the JSON body. */
    public static n_2 a(Reader reader) throws IOException {
        try {
            // Reads the whole body. Line breaks become "\n", which JSON allows between tokens.
            String body = new BufferedReader(reader).lines().collect(Collectors.joining("\n"));
            // getLong accepts a number or a numeric string. A missing or non-numeric field throws
            // JSONException, which is rethrown as IOException.
            return new n_2(new JSONObject(body).getLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
