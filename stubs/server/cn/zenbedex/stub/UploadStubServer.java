// Replacement for the risk SDK's upload server (the real one cannot be had): a small HTTP server on 127.0.0.1 that
// takes the device payload the agent posts, decrypts it as the native helper stand-in encrypts it (AES under the MD5
// of the app key, sent hex-encoded) and answers in the form the agent parses: an empty code for a payload it could
// read, or the reason it could not. It keeps what it received per app key for the caller to read back.
package cn.zenbedex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class UploadStubServer implements AutoCloseable {
    private final HttpServer server;
    /** app key -> the payloads received under it, decrypted */
    private final Map<String, List<JSONObject>> received = new ConcurrentHashMap<>();

    public UploadStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::upload);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<JSONObject> received(String appKey) {
        return received.getOrDefault(appKey, new CopyOnWriteArrayList<>());
    }

    private void upload(HttpExchange exchange) throws IOException {
        String appKey = appKey(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String answer = "{}";
        try {
            JSONObject payload = new JSONObject(decrypt(body, appKey));
            received.computeIfAbsent(appKey, k -> new CopyOnWriteArrayList<>()).add(payload);
        } catch (Exception e) {
            answer = "{\"\":" + JSONObject.quote("unreadable payload: " + e.getClass().getSimpleName()) + "}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** The agent's parameters all travel under one name; the last one it puts is its app key. */
    private static String appKey(String query) throws IOException {
        String value = "";
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8");
            }
        }
        return value;
    }

    private static String decrypt(byte[] hex, String appKey) throws Exception {
        String text = new String(hex, StandardCharsets.UTF_8);
        byte[] data = new byte[text.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        byte[] key = MessageDigest.getInstance("MD5").digest(appKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
