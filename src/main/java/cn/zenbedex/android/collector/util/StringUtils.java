/*
 * String helpers: splitting on a literal separator, blank tests and reversal. The static block
 * compiles a pattern from a decoded string and discards the result.
 */
package cn.zenbedex.android.collector.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串处理工具
 */
public final class StringUtils {

    static {
        Pattern.compile(getString("", 44));
    }

    public StringUtils() {

    }


    private static String getString(final String str, final int key) {
        try {
            return new String(decode(str, key), "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Unlike the other decoders the mask is fixed at 109 and ignores key; byte 0 is XORed with
     * 123, later bytes also with the previous decoded byte.
     */
    private static byte[] decode(final String str, final int key) {
        byte[] bytes = new byte[(str.length() / 2)];
        char[] charArray = str.toCharArray();
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) ((("".indexOf(charArray[index * 2]) << 4) | "".indexOf(charArray[(index * 2) + 1])));
        }
        byte mask = (byte) 109;
        int first = bytes[0] ^ 123;
        bytes[0] = (byte) first;
        int previous = first;
        for (int index = 1; index < bytes.length; index++) {
            bytes[index] = (byte) ((previous ^ bytes[index]) ^ mask);
            previous = bytes[index];
        }
        return bytes;
    }




    /**
     * 分割字符串.
     */
    public static List split(String target, final String separator) {
        // Null or empty target gives an empty list, a null or empty separator a one-element list,
        // and a target equal to the separator an empty list.
        List<String> result = new ArrayList<String>();
        if (target == null || target.length() == 0) {
            return result;
        }
        if (separator == null || separator.length() == 0) {
            result.add(target);
            return result;
        }
        if (target.equals(separator)) {
            return result;
        }

        // Each pass cuts off a separator, so target shrinks and the loop ends in the index -1
        // branch. Only that final piece is tested for blankness: "a, ,b" split on "," gives "a", "
        // ", "b", while "a,b, " gives "a", "b".
        while (true) {
            int index = target.indexOf(separator);
            if (index == -1) {
                if (!isBlank(target)) {
                    result.add(target);
                }
                return result;
            } else if (index == 0) {
                target = target.substring(index + separator.length());
                continue;
            } else if (index > 0) {
                result.add(target.substring(0, index));
                target = target.substring(index + separator.length());
                continue;
            }
        }
    }



    /**
     * 空字符串.
     */
    public static boolean isBlank(String str) {
        // Trimming makes whitespace-only strings blank as well as null and "".
        return str == null || "".equals(str.trim()) || str.length() == 0;
    }

    /**
     * 所有字符串都为空.
     */
    public static boolean allBlank(String... strings) {
        for (int i = 0; i < strings.length; i++) {
            String string = strings[i];
            // Does not trim, so " " counts as not blank; with no arguments the result is true.
            if (string != null && !"".equals(string) && string.length() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 字符串反转
     */
    public static String reverse(String content) {
        // Null and "" are returned as given, so null input yields null.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        StringBuilder builder = new StringBuilder(content);
        return builder.reverse().toString();
    }

}
