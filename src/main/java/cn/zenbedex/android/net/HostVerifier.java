/*
 * Verifies HTTPS host names by requiring both the requested host name and the session's peer host
 * to end with one of two suffixes produced by decodeString, and then also requiring the platform's
 * default hostname verifier to accept the session.
 */
package cn.zenbedex.android.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class HostVerifier implements HostnameVerifier {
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
            // The key argument varies the chain key, for example key 73 gives 0x45 ^ 0x49 = 0x0C
            // and key 101 gives 0x20.
            byte dynamicKey = (byte) (0x45 ^ key);
            byteData[0] = (byte) (byteData[0] ^ 0x2c);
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

    @Override
    public final boolean verify(String s, SSLSession sslSession) {

        // A null or empty host name is rejected at once.
        if (!TextUtils.isEmpty(s) && (s.endsWith(decodeString("", 0)) ||
                s.endsWith(decodeString("", 73)))) {
            final String peerhost = sslSession.getPeerHost();
            // Both checks must pass: a peer host with a matching suffix is still refused if the
            // default verifier rejects the session.
            return (peerhost.endsWith(decodeString("", 121)) || peerhost.endsWith(decodeString("", 101)))
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
        return false;
    }
}
