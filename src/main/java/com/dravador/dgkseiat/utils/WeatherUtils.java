/*
 * Maps string tags from weather data to drawable resource ids and Chinese display labels for
 * screens that show weather. homeWeather and weather accept the same nine tags and fall back to
 * the "yun" image for empty or unknown input. weatherKqzlBg, getDayOfWeek and uvIndex turn an air
 * quality word, a weekday number and a UV number into a background or a label. bgWeather alone
 * reads stored state: it takes the tag kept under "notifi_wea" in shared preferences and picks one
 * of two backgrounds. All methods are static and the class keeps no fields.
 */
package com.dravador.dgkseiat.utils;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.dravador.bsroynsla.common.utils.SharedPreferUtil;
import com.dravador.dgkseiat.R;

public class WeatherUtils {
    /**
     * Returns the home screen icon for a tag. Null or empty input becomes "yun" first, so the
     * switch never sees null. Any unrecognised tag, such as "abc", also ends on home_yun through
     * the default branch.
     */
    public static Integer homeWeather(String homeWeatherTag) {
        if (StringUtils.isEmpty(homeWeatherTag)) {
            homeWeatherTag = "yun";
        }
        int imgUrl = 0;
        switch (homeWeatherTag) {
            case "yun":
                imgUrl = R.drawable.home_yun;
                break;
            case "bingbao":
                imgUrl = R.drawable.home_bingbao;
                break;
            case "lei":
                imgUrl = R.drawable.home_lei;
                break;
            case "qing":
                imgUrl = R.drawable.home_qing;
                break;
            case "shachen":
                imgUrl = R.drawable.home_shanchen;
                break;
            case "wu":
                imgUrl = R.drawable.home_wu;
                break;
            case "xue":
                imgUrl = R.drawable.home_xue;
                break;
            case "yin":
                imgUrl = R.drawable.home_yin;
                break;
            case "yu":
                imgUrl = R.drawable.home_yu;
                break;
            default:
                imgUrl = R.drawable.home_yun;
                break;
        }
        return imgUrl;
    }

    /**
     * Uses the same tag set and fallback as homeWeather but maps to the weather_ drawables, so
     * both switches need the same change when a tag is added.
     */
    public static Integer weather(String weatherTag) {
        if (StringUtils.isEmpty(weatherTag)) weatherTag = "yun";
        int imgUrl = 0;
        switch (weatherTag) {
            case "yun":
                imgUrl = R.drawable.weather_duoy;
                break;
            case "bingbao":
                imgUrl = R.drawable.weather_bingb;
                break;
            case "lei":
                imgUrl = R.drawable.weather_lei;
                break;
            case "qing":
                imgUrl = R.drawable.weather_qing;
                break;
            case "shachen":
                imgUrl = R.drawable.weather_shanchen;
                break;
            case "wu":
                imgUrl = R.drawable.weather_wu;
                break;
            case "xue":
                imgUrl = R.drawable.weather_xue;
                break;
            case "yin":
                imgUrl = R.drawable.weather_yint;
                break;
            case "yu":
                imgUrl = R.drawable.weather_yut;
                break;
            default:
                imgUrl = R.drawable.weather_duoy;
                break;
        }
        return imgUrl;
    }

    /**
     * quality must not be null, because switching on a null String throws NullPointerException.
     * Only "优" and "良" get their own shapes; every other value gets shape_oval_kqzl_cha.
     */
    public static Integer weatherKqzlBg(String quality) {
        int bg = 0;
        switch (quality) {
            case "优":
                bg = R.drawable.shape_oval_kqzl;
                break;
            case "良":
                bg = R.drawable.shape_oval_kqzl_min;
                break;
            default:
                bg = R.drawable.shape_oval_kqzl_cha;
                break;
        }
        return bg;
    }

    /**
     * Maps "1" through "6" to 周一 through 周六. Any other string, such as "0" or "7", keeps the
     * initial 周日, and a null week throws NullPointerException at the switch.
     */
    public static String getDayOfWeek(String week) {
        String day = "周日";
        switch (week) {
            case "1":
                day = "周一";
                break;
            case "2":
                day = "周二";
                break;
            case "3":
                day = "周三";
                break;
            case "4":
                day = "周四";
                break;
            case "5":
                day = "周五";
                break;
            case "6":
                day = "周六";
                break;
        }
        return day;
    }

    /**
     * Reads the stored "notifi_wea" tag, passing "yun" as the fallback value. "yun", "qing" and
     * "shachen" select home_bg1, and every other tag selects home_bg2.
     */
    public static Integer bgWeather(Context context){
        int bgTime = 0;
            String weather= SharedPreferUtil.get(context,"notifi_wea","yun");
            switch (weather) {
                case "yun":
                case "qing":
                case "shachen":
                    bgTime = R.drawable.home_bg1;
                    break;
                default:
                    bgTime = R.drawable.home_bg2;
                    break;
            }
        return bgTime;
    }

    /**
     * Buckets by upper bound: 2 or less gives 微弱, 3 to 5 gives 较弱, 6 to 7 gives 较强, and 8 or more
     * gives 很强. Negative values land in the first bucket, and uvIndex 6 returns 较强.
     */
    public static String uvIndex(int uvIndex){
        String uvLevel="";
        if(uvIndex<=2) uvLevel="微弱"; else if(uvIndex<=5) uvLevel="较弱";
        else if(uvIndex<=7) uvLevel="较强"; else uvLevel="很强";
        return uvLevel;
    }
}
