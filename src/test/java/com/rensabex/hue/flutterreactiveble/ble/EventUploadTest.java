/*
 * Sends one event batch through i1.b_2 with MultiCallbackDispatcher.sendRequest to a local
 * HttpServer, then checks the G_2 answer: status code, a wait time parsed from the body and a
 * redirect target. The server keeps the gunzipped body and API key header of the latest request.
 * It answers by path: /ok with gzipped JSON, /moved with a 307, any other path with 503.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import static java.util.Collections.*;
import static org.junit.Assert.*;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.sun.net.httpserver.HttpServer;
import J.G_2;
import java.io.*;
import java.net.*;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.context.EventRecord;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    HttpServer h;
    /**
     * Overwritten by each request the server handles, so they hold only the latest one.
     */
    String body, key;

    @Before
    public void start() throws IOException {
        // Port 0 takes a free port, which url reads back.
        h = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        h.createContext("/", x -> {
            // The request body is read as gzip, so every request must arrive compressed.
            body = new String(new GZIPInputStream(x.getRequestBody()).readAllBytes());
            key = x.getRequestHeaders().getFirst("X-Goog-Api-Key");
            String p = x.getRequestURI().getPath();
            if (p.equals("/ok")) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                try (GZIPOutputStream z = new GZIPOutputStream(b)) {
                    // The wait is sent as a string and comes back as the number 1500 in r.O.
                    z.write("{\"nextRequestWaitMillis\":\"1500\"}".getBytes());
                }
                x.getResponseHeaders().add("Content-Encoding", "gzip");
                x.sendResponseHeaders(200, b.size());
                x.getResponseBody().write(b.toByteArray());
            } else if (p.equals("/moved")) {
                x.getResponseHeaders().add("Location", "http://127.0.0.1/new");
                // A length of -1 sends headers with no body.
                x.sendResponseHeaders(307, -1);
            } else x.sendResponseHeaders(503, -1);
            x.close();
        });
        h.start();
    }

    @After
    public void stop() {
        h.stop(0);
    }

    G_2 send(DataEncoder e, String k, Object url) throws IOException {
        // One source "src" with one record at time 42, both of which the first test looks for in
        // the body.
        j1.j j = new j1.j(100, 5, singletonMap("src", singletonList(new EventRecord("t", 42, singletonMap("k", "v")))));
        return new MultiCallbackDispatcher(new i1.b_2(e, 5000), 0).sendRequest(new A1.p_2(j, k, url));
    }

    URL url(String p) throws IOException {
        return new URL("http://127.0.0.1:" + h.getAddress().getPort() + p);
    }

    @Test
    public void postsGzipJsonWithKey() throws IOException {
        G_2 r = send(i1.b_2.JSON, "K", url("/ok"));
        assertEquals(200, r.code);
        assertEquals(1500, r.O);
        assertEquals("K", key);
        assertTrue(body, body.contains("\"logSourceName\":\"src\"") && body.contains("\"eventTimeMs\":42"));
    }

    @Test
    public void redirectAndErrorWithoutKey() throws IOException {
        // A null key sends no key header, so key stays null.
        G_2 r = send(i1.b_2.JSON, null, url("/moved"));
        assertEquals(307, r.code);
        // P holds the Location header of a redirect.
        assertEquals(new URL("http://127.0.0.1/new"), r.P);
        assertNull(key);
        r = send(i1.b_2.JSON, null, url("/down"));
        assertEquals(503, r.code);
        assertNull(r.P);
    }

    @Test
    public void gives500Unreachable400Unencodable() throws IOException {
        // Closing the socket right away frees a port with nothing listening, so the connection
        // fails and the answer is 500.
        ServerSocket s = new ServerSocket(0);
        s.close();
        assertEquals(500, send(i1.b_2.JSON, null, new URL("http://127.0.0.1:" + s.getLocalPort())).code);
        // An encoder that throws EncodingException gives 400.
        DataEncoder bad = new DataEncoder() {
            public void encode(Object o, Writer w) { throw new EncodingException("no"); }
            public String encode(Object o) { return null; }
        };
        assertEquals(400, send(bad, null, url("/ok")).code);
    }
}
