/*
 * Sends POST requests with a binary body to a URL built from a base address plus URL-encoded query
 * parameters, and returns the response body as one string. sendRequest builds the query string and
 * passes it to doRequest, which opens the connection through the system proxy or with no proxy
 * depending on SdkConfig.useSystemProxy. For HTTPS, doRequest installs HostVerifier when mode is 2
 * and a TlsSocketFactory when SdkConfig.useProxy is set; that factory limits every socket to the
 * protocols in tlsProtocols. A non-200 status is logged and returned as an error string, not
 * thrown.
 */
package cn.zenbedex.android.net;

import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class HttpUtil {

    static {
        decodeString("", 115);
    }

    /**
     * A one-element list of protocol names, decoded once at class load and applied by
     * TlsSocketFactory to each socket only while SdkConfig.useProxy is set.
     */
    private static final String   tlsProtocols[] = {(decodeString("", 98))};
    /**
     * One instance serves every mode 2 connection; HostVerifier has no fields, so sharing it
     * carries no state between requests.
     */
    private static HostnameVerifier hostnameVerifier = new HostVerifier();

    /**
     * Called only after a 200 status and before the body is read; any exception it throws is
     * swallowed by doRequest.
     */
    public interface ResponseHeaderCallback {
        void onHeadersReceived(Map<String, List<String>> responseHeaders);
    }

    /**
     * Delegates every factory method to the socket factory of its own SSLContext.
     */
    public static final class TlsSocketFactory extends SSLSocketFactory {

        private SSLContext sslContext;

        public TlsSocketFactory(KeyManager[] keyManager, TrustManager[] trustManagers,
                                SecureRandom random) {
            try {
                sslContext = SSLContext.getInstance(decodeString("", 93));

                // Null arguments make the context use the platform's default key managers, trust
                // managers and random source.
                sslContext.init(null, null, null);
            } catch (Exception e) {
            }
        }

        // Decodes a hex-encoded, xor-chained string.
        private static String decodeString(String str, int key) {
            try {
                int len = str.length() / 2;
                char[] charData = str.toCharArray();
                byte[] byteData = new byte[len];
                for (int i = 0; i < len; i++) {
                    int pos = i * 2;
                    byteData[i] = (byte) (("".indexOf(charData[pos])) << 4 | "".indexOf(charData[pos + 1]));
                }
                // Unlike the outer decoder, this one chains with the constant 0x6f instead of a
                // key derived from the argument.
                byteData[0] = (byte) (byteData[0] ^ 0x48);
                byte prevByte = byteData[0];
                for (int j = 1; j < len; j++) {
                    byteData[j] = (byte) (prevByte ^ byteData[j] ^ 0x6f);
                    prevByte = byteData[j];
                }
                return new String(byteData, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final String[] getDefaultCipherSuites() {
            return sslContext.getSocketFactory().getDefaultCipherSuites();
        }

        @Override
        public final String[] getSupportedCipherSuites() {
            return sslContext.getSocketFactory().getSupportedCipherSuites();
        }

        @Override
        public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            // Without SdkConfig.useProxy the socket keeps the context's default protocols; the
            // same rule is repeated in every overload below.
            if (SdkConfig.useProxy) socket.setEnabledProtocols(tlsProtocols);
            return socket;
        }

        @Override
        public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
                throws IOException, UnknownHostException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (SdkConfig.useProxy) socket.setEnabledProtocols(tlsProtocols);
            return socket;
        }

        @Override
        public final Socket createSocket(InetAddress host, int port) throws IOException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(host, port);
            if (SdkConfig.useProxy) socket.setEnabledProtocols(tlsProtocols);
            return socket;
        }

        @Override
        public final Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                                         int localPort) throws IOException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().
                    createSocket(address, port, localAddress, localPort);
            if (SdkConfig.useProxy) socket.setEnabledProtocols(tlsProtocols);
            return socket;
        }

        /**
         * Wraps an already connected socket, such as a proxy tunnel, in TLS; isAuthClosed is the
         * autoClose flag, so closing the TLS socket also closes sock.
         */
        @Override
        public final Socket createSocket(Socket sock, String host, int port, boolean isAuthClosed)
                throws IOException {
            SSLSocket socket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(sock, host, port,
                    isAuthClosed);
            if (SdkConfig.useProxy) socket.setEnabledProtocols(tlsProtocols);
            return socket;
        }
    }

    // Decodes a hex-encoded, xor-chained string.
    private static String decodeString(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] charData = str.toCharArray();
            byte[] byteData = new byte[len];
            // The position of each character in the lookup string supplies four bits; an odd
            // trailing character is ignored because len is rounded down.
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                byteData[i] = (byte) (("".indexOf(charData[pos])) << 4 | "".indexOf(charData[pos + 1]));
            }
            // For example, key 98 gives 0x4f ^ 0x62 = 0x2D, and key 115 gives 0x3C.
            byte dynamicKey = (byte) (0x4f ^ key);
            byteData[0] = (byte) (byteData[0] ^ 0x69);
            byte prevByte = byteData[0];
            for (int j = 1; j < len; j++) {
                byteData[j] = (byte) (prevByte ^ byteData[j] ^ dynamicKey);
                prevByte = byteData[j];
            }
            return new String(byteData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String sendRequest(String baseUrl, Map<String, String> headers, Map<String, String> parameters,
                                     byte[] postData, int mode, ResponseHeaderCallback headerCallback) throws Exception {

        // Entries with null values are skipped; values are URL-encoded but keys are appended as
        // given, each pair followed by '&'.
        StringBuilder encodedParameters = new StringBuilder();
        Map<String, String> map = parameters;
        for (Map.Entry<String, String> next : map.entrySet()) {
            if (next.getValue() != null) {
                encodedParameters.append(next.getKey()).append("=").
                        append(URLEncoder.encode(next.getValue(), "UTF-8")).append("&");
            }
        }
        // Drops the trailing '&', for example {a="1 2", b=null} gives "a=1+2&" and then "a=1+2".
        if (!parameters.isEmpty() && encodedParameters.length() > 0)
            encodedParameters.deleteCharAt(encodedParameters.length() - 1);
        // The '?' is appended even when no parameters remain, giving a URL ending in "?".
        String reqUrl = baseUrl + "?" + encodedParameters.toString();

        return doRequest(new URL(reqUrl), headers, postData, "application/octet-stream", mode, headerCallback);
    }

    private static String doRequest(URL url, Map<String, String> headers, byte[] postData,
                                    String contentType, int mode, ResponseHeaderCallback headerCallback) throws Exception {

        HttpURLConnection urlConnection;
        if ("https".equals(url.getProtocol())) {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) (SdkConfig.useSystemProxy ? url.openConnection
                    () : url.openConnection(Proxy.NO_PROXY));
            // Any mode other than 2 keeps the connection's default hostname verifier.
            if (mode == 2) httpsURLConnection.setHostnameVerifier(hostnameVerifier);
            // A new factory, and so a new SSLContext, is built for every such request.
            if (SdkConfig.useProxy) httpsURLConnection.setSSLSocketFactory(new TlsSocketFactory(null, null, null));
            urlConnection = httpsURLConnection;
        } else
            urlConnection = (HttpURLConnection) (SdkConfig.useSystemProxy ? url.openConnection() : url.openConnection
                    (Proxy.NO_PROXY));
        if (urlConnection != null && headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> header : headers.entrySet())
                urlConnection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Set after the caller's headers, so it replaces any Content-Type passed in headers.
        urlConnection.setRequestProperty("Content-Type", contentType);
        // The same value serves as both the connect and the read timeout.
        urlConnection.setConnectTimeout(SdkConfig.connectTimeoutMs);
        urlConnection.setReadTimeout(SdkConfig.connectTimeoutMs);
        urlConnection.setDoOutput(true);
        urlConnection.setRequestMethod("POST");

        OutputStream outputStream = urlConnection.getOutputStream();
        // postData must not be null, because OutputStream.write throws NullPointerException for a
        // null array.
        outputStream.write(postData);
        outputStream.flush();
        // This call completes the send and reads the status line.
        int responseCode = urlConnection.getResponseCode();

        // Every status other than 200, including other 2xx codes, comes back as text such as "HTTP
        // error 204", so callers can tell it from a body only by its content.
        if (responseCode != 200) {
            String errorMsg = "HTTP error " + responseCode;
            Logger.logError(errorMsg);
            return errorMsg;
        }
        if (headerCallback != null) {
            try {
                headerCallback.onHeadersReceived(urlConnection.getHeaderFields());
            } catch (Exception e) {
            }
        }
        InputStream inputStream = urlConnection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) sb.append(line);

        inputStream.close();
        outputStream.close();

        return sb.toString();
    }
}
