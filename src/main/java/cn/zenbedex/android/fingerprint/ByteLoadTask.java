/*
 * Runnable that passes a stored response byte array to FingerprintAgent.invokeHandleResponse for
 * its agent; if that throws an Exception, it writes a decoded status string onto the agent instead
 * of letting the exception escape.
 */
package cn.zenbedex.android.fingerprint;

final class ByteLoadTask implements Runnable {
    private byte[] data;
    private FingerprintAgent host;

    ByteLoadTask(FingerprintAgent agent, byte[] b) {
        this.host = agent;
        this.data = b;
    }

    @Override
    public final void run() {
        // A null array skips the handler entirely and leaves the agent's status unchanged.
        if (this.data == null) {
            return;
        }
        try {
            FingerprintAgent.invokeHandleResponse(this.host, this.data);
        } catch (Exception e) {
            this.host.status = decodeString("", 22);
        }
    }

    // Decodes a string stored as character pairs, chained with XOR.
    private static String decodeString(String encoded, int seed) {
        try {
            char[] data = encoded.toCharArray();
            byte[] result = new byte[(data.length / 2)];
            for (int i = 0; i < result.length; i++) {
                result[i] = (byte) ("".indexOf(data[i * 2]) << 4);
                result[i] = (byte) ("".indexOf(data[(i * 2) + 1]) | result[i]);
            }
            // The first byte is XORed with 38 alone; each later byte is XORed with the previously
            // decoded byte and 85. For example, raw 0x10, 0x20 give 0x36, then 0x20 ^ 0x36 ^ 0x55
            // = 0x43.
            result[0] = (byte) (result[0] ^ 38);
            byte prev = result[0];
            for (int i2 = 1; i2 < result.length; i2++) {
                result[i2] = (byte) ((result[i2] ^ prev) ^ 85);
                prev = result[i2];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
