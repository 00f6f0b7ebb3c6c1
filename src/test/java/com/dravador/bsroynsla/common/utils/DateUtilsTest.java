package com.dravador.bsroynsla.common.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date arithmetic that the calculator, the calendar and the date picker rest on. */
public class DateUtilsTest {
    @Test
    public void monthsAndYearsKeepTheDayOrTakeTheMonthsLast() {
        assertEquals("2024-02-29", DateUtils.getNextMonth("2024-01-31", 1));
        assertEquals("2023-11-30", DateUtils.getNextMonth("2024-01-31", -2));
        assertEquals("2025-02-28", DateUtils.getNextYear("2024-02-29", 1));
    }

    @Test
    public void daysCrossMonthsYearsAndDaylightSaving() {
        assertEquals("2025-01-03", DateUtils.getFetureDate("2024-12-30", 4));
        assertEquals("2024-02-28", DateUtils.getPastDate("2024-03-01", 2));
        assertEquals(366, DateUtils.dateDiff("2024-01-01", "2025-01-01", "yyyy-MM-dd"));
        assertEquals(-1, DateUtils.dateDiff("2024-03-11", "2024-03-10", "yyyy-MM-dd"));
    }

    @Test
    public void weekdaysMonthLengthsAndOrder() {
        assertEquals("周四", DateUtils.getDayOfWeekZj("2024-02-29"));
        assertEquals("周日", DateUtils.getDayOfWeekZj("2023-12-31"));
        assertEquals(29, DateUtils.getDaysOfMonth("2024-02"));
        assertEquals(28, DateUtils.getDaysOfMonth("2023年-02月"));
        assertTrue(DateUtils.isDate1AfterDate2("2024-01-02", "2024-01-01"));
        assertFalse(DateUtils.isDate1AfterDate2("2024-01-01", "2024-01-01"));
    }
}
