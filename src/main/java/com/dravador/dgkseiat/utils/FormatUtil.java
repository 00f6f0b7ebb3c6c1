package com.dravador.dgkseiat.utils;

import java.util.Locale;

/** 文件大小的显示：B / KB / MB / GB */
public class FormatUtil {
    public static String formatFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + units[0] : String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }
}
