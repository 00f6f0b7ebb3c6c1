/*
 * Turns stored result codes into (type, message) pairs for the callback registered on FMAgent.
 * reportBlackBoxCodes reads a code list and a summary, splits the list into entries, maps each
 * known ReportCode to a numeric type and message, and then delivers each pair in order.
 * notifyResult forwards a single pair directly. resolveResult and resolveStatus map one code to a
 * NetworkTypeHelper, using type -1 and a fallback message when nothing matches. All reporting is
 * skipped when no callback is set.
 */
package cn.zenbedex.android.shell.common;

import android.text.TextUtils;

import cn.zenbedex.android.collector.util.NetworkTypeHelper;
import cn.zenbedex.android.shell.FMAgent;

public final class BlackBoxCodeCollector extends ShellInfo {
    private String cachedCodes;
    private String cachedSummary;

    public BlackBoxCodeCollector() {
    }

    private BlackBoxCodeCollector(String deviceCode, String secondaryCode) {
        this.cachedCodes = deviceCode;
        this.cachedSummary = secondaryCode;
    }

    public static void reportBlackBoxCodes(String key, String value) {
        // Any exception, including one thrown by the callback, is swallowed by the catch below.
        // Entries after a throwing one therefore go unreported.
        try {
            if (FMAgent.mFMGetBlackBoxCodeCallback != null) {
                NetworkTypeHelper[] results = null;
                // The collector is built with null fields, so the emptiness check below always
                // passes and both values are read again on every call.
                BlackBoxCodeCollector collector = new BlackBoxCodeCollector(null, null);
                if (TextUtils.isEmpty(collector.cachedCodes) || TextUtils.isEmpty(collector.cachedSummary)) {
                    collector.cachedCodes = readDeviceCode();
                    collector.cachedSummary = readSummary();
                }
                // Nothing is reported unless the codes are non-empty, differ from an encoded
                // marker value, and a summary exists. Otherwise results stays null and the
                // delivery loop is skipped.
                if (!TextUtils.isEmpty(collector.cachedCodes) && !decodeString("", 89).equals(collector.cachedCodes) && !TextUtils.isEmpty(collector.cachedSummary)) {
                    // Two encoded fragments are removed before splitting on an encoded separator.
                    // The trim below handles spacing around each entry.
                    String[] codes = collector.cachedCodes.replace(decodeString("", 87), "").replace(decodeString("", 13), "").split(decodeString("", 82));
                    // Code and message are kept across entries; an unmatched entry reuses the previous ones.
                    int i2 = -1;
                    String str = decodeString("", 81);
                    // One result is made per split entry, including entries that match no code.
                    results = new NetworkTypeHelper[codes.length];
                    for (int i = 0; i < codes.length; i++) {
                        String trim = codes[i].trim();
                        if (trim.equals(ShellInfo.ReportCode.CODE_100.code())) {
                            i2 = 100;
                            str = decodeString("", 52);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_101.code())) {
                            i2 = 101;
                            str = decodeString("", 102);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_102.code())) {
                            i2 = 102;
                            str = decodeString("", 55);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_200.code()) || trim.equals(ShellInfo.ReportCode.CODE_200_ALIAS.code())) {
                            i2 = 200;
                            str = decodeString("", 42);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_200_SECONDARY.code())) {
                            i2 = 200;
                            str = decodeString("", 114);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_200_TERTIARY.code())) {
                            i2 = 200;
                            str = decodeString("", 40);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_201.code())) {
                            i2 = 201;
                            str = decodeString("", 57);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_202.code())) {
                            i2 = 202;
                            str = decodeString("", 101);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_203.code())) {
                            i2 = 203;
                            str = decodeString("", 82);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_301.code())) {
                            i2 = 301;
                            str = decodeString("", 48);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_302.code())) {
                            i2 = 302;
                            str = decodeString("", 57);
                        } else if (trim.equals(ShellInfo.ReportCode.CODE_400.code())) {
                            i2 = 400;
                            str = decodeString("", 29);
                        }
                        // An unmatched entry reuses the previous pair. For example, entries [X,
                        // the CODE_101 code, Y] give (-1, initial message), (101, its message) and
                        // (101, its message).
                        results[i] = new NetworkTypeHelper(i2, str);
                    }
                }
                if (results != null) {
                    for (int i3 = 0; i3 < results.length; i3++) {
                        // Each entry is delivered as one callback call, in split order.
                        FMAgent.mFMGetBlackBoxCodeCallback.onResult(results[i3].type, results[i3].name);
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * An empty or null message is dropped. Everything is dropped when no callback is registered.
     */
    public static void notifyResult(int type, String message) {
        if (FMAgent.mFMGetBlackBoxCodeCallback != null && !TextUtils.isEmpty(message)) {
            FMAgent.mFMGetBlackBoxCodeCallback.onResult(type, message);
        }
    }

    /**
     * Returns null for empty input. Otherwise it gives (200, message) for the three InfoCode
     * values and (-1, fallback message) for any other value.
     */
    public static NetworkTypeHelper resolveResult(String value) {
        if (!TextUtils.isEmpty(value)) {
            decodeString("", 91);
            int i = -1;
            String str = null;
            if (value.equals(ShellInfo.InfoCode.PRIMARY.code())) {
                i = 200;
                str = decodeString("", 114);
            } else if (value.equals(ShellInfo.InfoCode.SECONDARY.code())) {
                i = 200;
                str = decodeString("", 103);
            } else if (value.equals(ShellInfo.InfoCode.TERTIARY.code())) {
                i = 200;
                str = decodeString("", 33);
            }
            // Only the unmatched case reaches here with i still at -1.
            if (i == -1) {
                str = decodeString("", 9);
            }
            return new NetworkTypeHelper(i, str);
        }
        return null;
    }

    /**
     * Works like resolveResult: StatusCode and AlternateStatusCode each give 200 with their own
     * message, and any other non-empty input gives -1.
     */
    public static NetworkTypeHelper resolveStatus(String statusCode) {
        if (TextUtils.isEmpty(statusCode)) {
            return null;
        }
        decodeString("", 102);
        int i = -1;
        String str = null;
        if (statusCode.equals(ShellInfo.StatusCode.VALUE.code())) {
            i = 200;
            str = decodeString("", 101);
        } else if (statusCode.equals(ShellInfo.AlternateStatusCode.VALUE.code())) {
            i = 200;
            str = decodeString("", 9);
        }
        if (i == -1) {
            str = decodeString("", 15);
        }
        return new NetworkTypeHelper(i, str);
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String param, int i) {
        try {
            byte[] byteArray = new byte[param.length() / 2];
            char[] charArray = param.toCharArray();
            for (int i2 = 0; i2 < byteArray.length; i2++) {
                int i3 = i2 << 1;
                byteArray[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byteArray[0] = (byte) (byteArray[0] ^ 65);
            byte b = byteArray[0];
            for (int i4 = 1; i4 < byteArray.length; i4++) {
                // The per-byte key is i XOR 105 rather than i itself, so the same i decodes
                // differently here than in the helpers of the other classes.
                byteArray[i4] = (byte) ((byteArray[i4] ^ b) ^ ((byte) (i ^ 105)));
                b = byteArray[i4];
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
