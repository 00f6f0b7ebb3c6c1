/*
 * Shrinks a JSON object's text when an estimate of its encoded size reaches a limit. It parses an
 * array stored as a string under one encoded key and removes an encoded field from each object
 * element. It then writes the array back under another encoded key and, only when the estimate is
 * strictly over the limit, removes a third key. A missing or unparsable array returns the original
 * text unchanged.
 */
package cn.zenbedex.android.shell.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCleaner {
    // Strips entries from the object once its estimated encoded size reaches the limit i.
    public static String filterJsonObject(JSONObject info, int i) {
        JSONArray array;
        String json = info.toString();
        // Estimates size as four thirds of the character count, for example 300 chars gives 1200 /
        // 3 = 400.
        int length = (json.length() << 2) / 3;
        // Text strictly below the limit passes through unchanged. Text equal to the limit still
        // gets cleaned, for example an estimate of 400 with i = 400.
        if (length < i) {
            return json;
        }
        String arrayText = info.optString(decodeString("", 26));
        if (TextUtils.isEmpty(arrayText)) {
            return json;
        }
        try {
            array = new JSONArray(arrayText);
        } catch (JSONException e) {
            array = null;
        }
        if (array == null) {
            return json;
        }
        for (int i2 = 0; i2 < array.length(); i2++) {
            JSONObject item = array.optJSONObject(i2);
            if (item != null) {
                // Elements that are not objects are left as they are.
                item.remove(decodeString("", 0));
            }
        }
        try {
            // Stores the JSONArray object itself, not its string form. A JSONException here is
            // ignored.
            info.put(decodeString("", 29), array);
        } catch (JSONException e2) {
        }
        // When the estimate is exactly at the limit, the array is trimmed but this key stays.
        if (length > i) {
            info.remove(decodeString("", 66));
        }
        // The passed object is changed in place as well as serialized.
        return info.toString();
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String param, int i) {
        String str = "";
        try {
            byte[] byteArray = new byte[param.length() / 2];
            char[] charArray = param.toCharArray();
            for (int i2 = 0; i2 < byteArray.length; i2++) {
                int i3 = i2 << 1;
                byteArray[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byteArray[0] = (byte) (byteArray[0] ^ 7);
            byte b = byteArray[0];
            for (int i4 = 1; i4 < byteArray.length; i4++) {
                byteArray[i4] = (byte) ((byteArray[i4] ^ b) ^ ((byte) (i ^ 56)));
                b = byteArray[i4];
            }
            str = new String(byteArray, "");
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
