package cn.zenbedex.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " " + body.length;
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/busy", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void uploadPostsTheDataWithEncodedParameters() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("partner", "demo app");
        params.put("ver", "1");
        String answer = HttpUtil.sendRequest(base + "/upload", null, params, new byte[]{1, 2, 3}, 0, null);
        assertEquals("POST partner=demo+app&ver=1 3", answer);
    }

    @Test
    public void uploadErrorPathsReportTheStatusOrThrow() throws Exception {
        Map<String, String> none = Collections.emptyMap();
        assertEquals("HTTP error 503", HttpUtil.sendRequest(base + "/busy", null, none, new byte[]{1}, 0, null));
        int port = server.getAddress().getPort();
        server.stop(0);
        assertThrows(ConnectException.class, () ->
                HttpUtil.sendRequest("http://127.0.0.1:" + port + "/upload", null, none, new byte[]{1}, 0, null));
    }

    @Test
    public void hostCheckRefusesASessionWhoseCertificateDoesNotNameTheHost() {
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SSLSession.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPeerHost")) {
                        return "upload.example";
                    }
                    throw new SSLPeerUnverifiedException("no certificate for upload.example");
                });
        assertFalse(new HostVerifier().verify("upload.example", session));
    }
}
