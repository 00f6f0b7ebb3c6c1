package com.dravador.dgkseiat.calendarview.bean;

/** 日历上的一天：solar 为 {年, 月, 日} */
public class DateBean {
    private int[] solar;

    public DateBean(int[] solar) {
        this.solar = solar;
    }

    public int[] getSolar() {
        return solar;
    }
}
