package com.dravador.dgkseiat.calendarview.listener;

import android.view.View;

import com.dravador.dgkseiat.calendarview.bean.DateBean;

/** 选中一天 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
