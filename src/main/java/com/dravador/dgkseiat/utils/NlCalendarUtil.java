package com.dravador.dgkseiat.utils;

/** 农历的年（干支）、月、日的写法 */
public class NlCalendarUtil {
    public static final String[] CHINESE_NUMBER = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** 干支纪年：1984 为甲子年 */
    public static String getNlDate(int year) {
        int offset = Math.floorMod(year - 1984, 60);
        return GAN[offset % 10] + ZHI[offset % 12] + "年";
    }

    /** 农历日：1 为初一，30 为三十 */
    public static String getNlDay(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }
}
