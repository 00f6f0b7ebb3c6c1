package com.dravador.bsroynsla.common.event;

/** 选了新的乘车日期（yyyy-MM-dd） */
public class RefreshTicketEvent {
    private final String selectDate;

    public RefreshTicketEvent(String selectDate) {
        this.selectDate = selectDate;
    }

    public String getSelectDate() {
        return selectDate;
    }
}
