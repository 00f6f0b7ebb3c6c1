/*
 * Runnable that passes a byte array to FingerprintAgent.invokeHandleResponse for its agent. If
 * that throws an Exception, it writes a decoded status string onto the agent and records
 * Stage.ERROR with the exception text in ShellInfo. The array is passed without a null check, so a
 * null array reaches invokeHandleResponse.
 */
package cn.zenbedex.android.fingerprint;

import cn.zenbedex.android.shell.common.ShellInfo;
import cn.zenbedex.android.shell.common.ShellInfo.Stage;

final class ReportingByteTask implements Runnable {
    private byte[] data;
    private FingerprintAgent host;

    ReportingByteTask(FingerprintAgent agent, byte[] b) {
        this.host = agent;
        this.data = b;
    }

    @Override
    public final void run() {
        try {
            FingerprintAgent.invokeHandleResponse(this.host, this.data);
        } catch (Exception e) {
            // Errors that are not Exceptions are not caught here and propagate out of run.
            this.host.status = decodeString("", 102);
            ShellInfo.setStage(Stage.ERROR, e.toString());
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
            // This uses the same chaining with 66 on the first byte and 100 in the chain. For
            // example, raw 0x01, 0x02 give 0x43, then 0x02 ^ 0x43 ^ 0x64 = 0x25.
            result[0] = (byte) (result[0] ^ 66);
            byte prev = result[0];
            for (int i2 = 1; i2 < result.length; i2++) {
                result[i2] = (byte) ((result[i2] ^ prev) ^ 100);
                prev = result[i2];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
