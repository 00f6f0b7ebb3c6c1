/*
 * Reads the response headers that HttpUtil reports and saves a device id found in them. It takes
 * the value list stored under one decoded header name and keeps entries that contain a decoded
 * marker. Those entries are split on a decoded separator. The text after the first five characters
 * of a segment with the decoded prefix goes to DeviceIdStore.
 */
package cn.zenbedex.android.parser;

import android.text.TextUtils;

import cn.zenbedex.android.device.collect.DeviceIdStore;
import cn.zenbedex.android.net.HttpUtil;

import java.util.List;
import java.util.Map;

final class DeviceIdHeaderReader implements HttpUtil.ResponseHeaderCallback {

    // Hex-decodes the string and reverses a chained XOR keyed by the given value.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x49);
            bytes[0] ^= 0x50;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onHeadersReceived(Map map) {
        if (map == null)
            return;
        try {
            // Header maps hold a list of values per name, one per occurrence of the header.
            List list = (List) map.get(decodeString("", 121));
            if (list == null || list.size() <= 0)
                return;
            int i = 0;
            for (int size = list.size(); i < size; i++) {
                String header = (String) list.get(i);
                if (!header.contains(decodeString("", 3)))
                    continue;
                // String.split treats the separator as a regular expression.
                String parts[] = header.split(decodeString("", 96));
                int p = 0;
                for (int count = parts.length; p < count; p++) {
                    String part = parts[p];
                    if (part.startsWith(decodeString("", 111))) {
                        // Drops the first five characters, so a seven-character segment yields its
                        // last two.
                        String deviceId = part.substring(5, part.length());
                        if (!TextUtils.isEmpty(deviceId)) {
                            DeviceIdStore.getInstance().setDeviceId(deviceId);
                            // Only leaves the inner loop; later header entries are still scanned,
                            // and a later id overwrites the stored one.
                            break;
                        }
                    }
                }

            }

        } catch (Exception ex) {
        }
    }

}
