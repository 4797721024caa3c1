/*
 * Checks the app's Retrofit client against a JDK HttpServer on the loopback interface. The list
 * endpoint answers 307 with a Location on a second context, which records the method, headers and
 * body it gets and returns an empty successful file list. The test stores a user in UserSession,
 * calls FileApi.listFiles through RetrofitHttp, then checks both hops from hits and the recorded
 * headers and body.
 */
package com.gardetia.cloud.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.gardetia.cloud.api.FileApi;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.store.UserSession;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class RetrofitHttpTest {
    private HttpServer server;
    private String base;
    /**
     * Filled by the server's handler threads in request order; read only after blockingFirst has
     * returned.
     */
    private final List<String> hits = new ArrayList<>();
    /**
     * Written on a server thread and read on the test thread, hence volatile.
     */
    private volatile Headers targetHeaders;
    private volatile String targetBody;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/file/basic/list/", exchange -> {
            hits.add("list " + exchange.getRequestMethod());
            // Location is absolute and adds the deviceId query; a 307 keeps method and body, which
            // the hits and targetBody assertions check.
            exchange.getResponseHeaders().add("Location", base + "/moved/list/?deviceId=dev1");
            // A length of -1 sends the headers with no response body.
            exchange.sendResponseHeaders(307, -1);
            exchange.close();
        });
        server.createContext("/moved/list/", exchange -> {
            hits.add("moved " + exchange.getRequestMethod());
            targetHeaders = exchange.getRequestHeaders();
            // The body is read before the reply is sent, so targetBody is set before the client
            // gets its response.
            targetBody = read(exchange.getRequestBody());
            byte[] reply = "{\"success\":0,\"error\":\"\",\"scope\":\"filebasic\",\"result\":{\"next\":\"\",\"entries\":[]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops without waiting for exchanges, and clearing the user keeps this session from
        // reaching later tests.
        server.stop(0);
        UserSession.getInstance().setUser(null);
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, then decodes the bytes as
     * UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void sendsTheAppHeadersAndFollowsA307WithTheBody() {
        UserInfoBean user = new UserInfoBean();
        user.setSessionId("sess-42");
        user.setUseUUID("uuid-42");
        // The session user supplies the sessionId and UUID values checked below.
        UserSession.getInstance().setUser(user);

        String json = "{\"path\":\"/dev1/private/\"}";
        BaseObjectBean<FileBeanWrapper> reply = RetrofitHttp.getInstance().getApi(base, FileApi.class)
                .listFiles("dev1", RequestBody.create(MediaType.parse("application/json"), json))
                .blockingFirst();

        assertEquals(0, reply.getSuccess());
        assertTrue(reply.getResult().getEntries().isEmpty());
        // Both requests are POST: the client replayed the request at the new location rather than
        // switching to GET.
        assertEquals("[list POST, moved POST]", hits.toString());
        assertEquals(json, targetBody);
        // The app headers must appear on the redirected request, not only on the first.
        assertEquals("sess-42", targetHeaders.getFirst("sessionId"));
        assertEquals("uuid-42", targetHeaders.getFirst("UUID"));
        assertEquals("offical", targetHeaders.getFirst("channel"));
        assertEquals("android", targetHeaders.getFirst("platform"));
        assertEquals("1.5.2", targetHeaders.getFirst("versionName"));
    }
}
