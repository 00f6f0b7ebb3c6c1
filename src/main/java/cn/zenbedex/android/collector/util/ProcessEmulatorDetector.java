package cn.zenbedex.android.collector.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.collector.ResultAggregator;

public final class ProcessEmulatorDetector {

    /**
     * Decodes an obfuscated hex string with the given key.
     */
    private static String decodeString(String value, int controlVar) {
        try {
            String temp = "";
            int halfLen = value.length() / 2;
            char[] chars = value.toCharArray();
            byte[] bytes = new byte[halfLen];
            for (int i = 0; i < halfLen; i++) {
                int j = i << 1;
                int l = (temp.indexOf(chars[j])) << 4;
                int k = temp.indexOf(chars[j + 1]);
                bytes[i] = (byte) (l | k);
            }
            controlVar = controlVar ^ 0x33;
            bytes[0] = (byte) (bytes[0] ^ 0x35);
            byte preDecodedByte = bytes[0];
            for (int i = 1; i < halfLen; i++) {
                bytes[i] = (byte) (preDecodedByte ^ bytes[i] ^ (byte) (controlVar));
                preDecodedByte = bytes[i];
            }
            return new String(bytes, temp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static {
        decodeString("", 36);
        decodeString("", 41);
        decodeString("", 51);
        decodeString("", 58);
        decodeString("", 61);
    }

    /**
     * Check whether current process is running in emulator,
     * judged from the given text, the brand, the model and the running processes.
     */
    public static boolean isEmulator(final Context context,
                                     String xposedEmulator) {
        if (context == null) {
            return false;
        }

        if (!TextUtils.isEmpty(xposedEmulator)
                && (xposedEmulator.contains(decodeString("", 110)) || xposedEmulator.contains(decodeString(
                "", 121)))) {
            return true;
        }
        String board = Build.BRAND;
        if (board != null && board.length() > 30) {
            board = board.substring(0, 30);

        }
        if (decodeString("", 77).equals(board)) {
            return true;
        }

        String model = Build.MODEL;
        if (decodeString("", 61).equals(model)) {
            return true;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString("", 57));

        String runningProcesses = ResultAggregator.getRunningProcesses(context,
                activityManager);
        if (!TextUtils.isEmpty(runningProcesses)
                && runningProcesses.contains(decodeString("", 84))) {

            return true;
        }

        return false;
    }

}
