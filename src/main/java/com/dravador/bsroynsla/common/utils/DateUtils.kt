package com.dravador.bsroynsla.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** 日期计算：日期均为 yyyy-MM-dd */
object DateUtils {
    private const val DAY = "yyyy-MM-dd"
    private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private fun calendarOf(date: String, pattern: String = DAY): Calendar =
        Calendar.getInstance().apply {
            time = SimpleDateFormat(pattern, Locale.CHINA).parse(date)!!
        }

    private fun Calendar.format(pattern: String = DAY): String = SimpleDateFormat(pattern, Locale.CHINA).format(time)

    private fun shift(date: String, field: Int, amount: Int): String =
        calendarOf(date).apply { add(field, amount) }.format()

    /** 当前时间按 format 格式化 */
    @JvmStatic
    fun getCurrentTime_Today(format: String): String = Calendar.getInstance().format(format)

    /** 星期几：周一 … 周日 */
    @JvmStatic
    fun getDayOfWeekZj(date: String): String = WEEK[calendarOf(date).get(Calendar.DAY_OF_WEEK) - 1]

    /** date 之前 past 天 */
    @JvmStatic
    fun getPastDate(date: String, past: Int): String = shift(date, Calendar.DAY_OF_YEAR, -past)

    /** date 之后 future 天 */
    @JvmStatic
    fun getFetureDate(date: String, future: Int): String = shift(date, Calendar.DAY_OF_YEAR, future)

    /** date 之后 months 个月（月末按该月最后一天） */
    @JvmStatic
    fun getNextMonth(date: String, months: Int): String = shift(date, Calendar.MONTH, months)

    /** date 之后 years 年 */
    @JvmStatic
    fun getNextYear(date: String, years: Int): String = shift(date, Calendar.YEAR, years)

    /** 两个日期相差的天数：end 减 start */
    @JvmStatic
    fun dateDiff(start: String, end: String, format: String): Long =
        TimeUnit.MILLISECONDS.toDays(midnight(calendarOf(end, format)) - midnight(calendarOf(start, format)))

    /** 今天到 date（yyyy-MM-dd HH:mm:ss）的天数，已过为负 */
    @JvmStatic
    fun getDateByString(date: String): Long =
        dateDiff(getCurrentTime_Today(DAY), date.substring(0, DAY.length), DAY)

    /** 某月的天数：month 含年与月的数字，如 2024-02、2024年-02月 */
    @JvmStatic
    fun getDaysOfMonth(month: String): Int {
        val (year, monthOfYear) = Regex("\\d+").findAll(month).map { it.value.toInt() }.toList()
        return Calendar.getInstance().apply {
            clear()
            set(year, monthOfYear - 1, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** date1 是否晚于 date2 */
    @JvmStatic
    fun isDate1AfterDate2(date1: String, date2: String): Boolean = calendarOf(date1).after(calendarOf(date2))

    /** 按 UTC 计的零点，避开夏令时 */
    private fun midnight(calendar: Calendar): Long =
        Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }.timeInMillis
}
