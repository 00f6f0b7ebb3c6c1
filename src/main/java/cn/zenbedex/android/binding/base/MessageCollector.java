/*
 * Shared base for identifier providers. It holds the context and listener and keeps a list of
 * messages and errors, which getMessage joins into one newline-terminated string. Subclasses add
 * entries through addMessage and addError and supply the identifier methods themselves.
 */
package cn.zenbedex.android.binding.base;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MessageCollector implements InfoProvider {

    static {
        decodeString("", 91);
    }

    /**
     * Untyped list holding the strings from addMessage and addError, in insertion order.
     */
    private List messages = new ArrayList();

    protected Context context;

    protected ProviderListener listener;

    public MessageCollector(Context c, ProviderListener pl) {
        this.context = c;
        this.listener = pl;
    }

    // Decodes an obfuscated string constant; returns "" on any failure.
    private static String decodeString(String encString, int code) {
        String strDecoded = "";
        try {
            // Each pair of input characters yields one byte built from two 4-bit values. A
            // trailing odd character is dropped because arrLen rounds down.
            int arrLen = encString.length() / 2;
            char[] arrEnc = encString.toCharArray();
            byte[] arrDec = new byte[arrLen];

            for (int i = 0; i < arrLen; i++) {
                int index = i * 2;
                arrDec[i] = (byte) ((("".indexOf(arrEnc[index])) << 4) | ("".indexOf(arrEnc[index + 1])));
            }

            // Chained XOR: the first byte is XORed with 112, then each later byte is XORed with
            // the byte decoded just before it and with code ^ 81 (code 91 gives key 10).
            byte encKey = (byte) (code ^ 81);
            arrDec[0] = (byte) (arrDec[0] ^ 112);
            byte tmp = arrDec[0];
            for (int i = 1; i < arrLen; i++) {
                arrDec[i] = (byte) (tmp ^ arrDec[i] ^ encKey);
                tmp = arrDec[i];
            }

            strDecoded = new String(arrDec, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDecoded;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            sb.append('\n');
        }
        String ret = sb.toString();
        // An empty list leaves the builder empty, and that case is reported as null rather than as
        // an empty string.
        if (TextUtils.isEmpty(ret)) {
            return null;
        } else {
            return ret;
        }
    }

    @Override
    public String getInfo() {
        return null;
    }

    public final void addError(Exception e) {
        // Stores a decoded prefix followed by the exception's toString text.
        messages.add(decodeString("", 112) + e);
    }

    public final void addMessage(String msg) {
        messages.add(msg);
    }
}
