package com.dravador.dgkseiat.calendarview.listener;

/** 翻到另一个月：date 为 {年, 月, 日} */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
