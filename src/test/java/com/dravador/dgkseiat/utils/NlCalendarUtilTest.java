package com.dravador.dgkseiat.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The lunar picker's names of years and days. */
public class NlCalendarUtilTest {
    @Test
    public void sexagenaryYearsAndLunarDays() {
        assertEquals("甲子年", NlCalendarUtil.getNlDate(1984));
        assertEquals("甲辰年", NlCalendarUtil.getNlDate(2024));
        assertEquals("癸亥年", NlCalendarUtil.getNlDate(1983));
        assertEquals("初一", NlCalendarUtil.getNlDay(1));
        assertEquals("初十", NlCalendarUtil.getNlDay(10));
        assertEquals("十五", NlCalendarUtil.getNlDay(15));
        assertEquals("廿一", NlCalendarUtil.getNlDay(21));
        assertEquals("三十", NlCalendarUtil.getNlDay(30));
    }
}
