/*
 * Copies the held string array into an ArrayList and passes it, between two decoded strings, to
 * FileStore.saveList. Whatever that call returns becomes the handler's result.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.collector.util.FileStore;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;

final class StringListHandler implements InvokeHandler {

    private String[] strings;

    StringListHandler(String[] strings) {
        this.strings = strings;
    }

    @Override
    public Object invoke() {
        ArrayList<String> list = new ArrayList<String>();
        // A null array throws NullPointerException here. Order and duplicates are kept.
        Collections.addAll(list, strings);
        return FileStore.saveList(decode("", 87), list, decode("", 51));
    }

    // Decodes a pair-encoded string, undoing a chained XOR with the given key
    private static String decode(String s, int key) {
        try {
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i << 1;
                int high = "".indexOf(chars[pos]) << 4;
                result[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // This uses the same pair-and-chain scheme as DeviceIdStore.decode, but with a
            // different mask constant and a different first-byte XOR value.
            byte mask = (byte) (key ^ 0x58);
            result[0] ^= 2;
            byte prev = result[0];
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (prev ^ result[i] ^ mask);
                prev = result[i];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
