package com.dravador.dgkseiat.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.dgkseiat.calendarview.bean.DateBean;
import com.dravador.dgkseiat.calendarview.listener.OnPagerChangeListener;
import com.dravador.dgkseiat.calendarview.listener.OnSingleChooseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 月历：一次显示一个月（周日起），可在起止月份间翻页；选中单日，标出有日程的日子（setCircle），
 * 可禁用某段日期之外的日子（setDisableStartEndDate）：之前的日子不可点，之后的日子点击仍回调，由调用方提示。日期写作 yyyy-MM-dd，月份写作 yyyy-MM 或 yyyy.MM。
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private int[] startMonth = {1900, 1};
    private int[] endMonth = {2100, 12};
    private int[] shownMonth;
    private String singleDate;
    private String disableBefore;
    private String disableAfter;
    private final List<String> circles = new ArrayList<>();
    private OnSingleChooseListener singleChooseListener;
    private OnPagerChangeListener pagerChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static int[] month(String text) {
        String[] parts = text.split("[.-]");
        return new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    private static int index(int[] month) {
        return month[0] * 12 + month[1] - 1;
    }

    public CalendarView setStartEndDate(String start, String end) {
        startMonth = month(start);
        endMonth = month(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        shownMonth = month(date);
        return this;
    }

    public CalendarView setDisableStartEndDate(String start, String end) {
        disableBefore = start;
        disableAfter = end;
        return this;
    }

    public CalendarView setSingleDate(String date) {
        singleDate = date;
        return this;
    }

    public CalendarView setCircle(List<String> dates) {
        circles.clear();
        circles.addAll(dates);
        return this;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void init() {
        if (shownMonth == null) {
            Calendar today = Calendar.getInstance();
            shownMonth = new int[] {today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1};
        }
        render();
    }

    public void lastMonth() {
        turn(-1);
    }

    public void nextMonth() {
        turn(1);
    }

    private void turn(int step) {
        if (shownMonth == null) {
            return;
        }
        int target = index(shownMonth) + step;
        if (target < index(startMonth) || target > index(endMonth)) {
            return;
        }
        shownMonth = new int[] {target / 12, target % 12 + 1};
        render();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[] {shownMonth[0], shownMonth[1], 1});
        }
    }

    private void render() {
        removeAllViews();
        LinearLayout header = row();
        for (String day : WEEK) {
            header.addView(cell(day, Color.parseColor("#999999")));
        }
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(shownMonth[0], shownMonth[1] - 1, 1);
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = row();
        for (int i = 0; i < blanks; i++) {
            week.addView(cell("", Color.TRANSPARENT));
        }
        for (int day = 1; day <= days; day++) {
            if (week.getChildCount() == 7) {
                week = row();
            }
            week.addView(dayCell(day));
        }
        while (week.getChildCount() < 7) {
            week.addView(cell("", Color.TRANSPARENT));
        }
    }

    private TextView dayCell(int day) {
        String date = String.format(Locale.CHINA, "%04d-%02d-%02d", shownMonth[0], shownMonth[1], day);
        boolean beforeStart = disableBefore != null && date.compareTo(disableBefore) < 0;
        boolean disabled = beforeStart || (disableAfter != null && date.compareTo(disableAfter) > 0);
        boolean selected = date.equals(singleDate);
        TextView cell = cell(circles.contains(date) ? day + "\n•" : String.valueOf(day),
                selected ? Color.WHITE : disabled ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333"));
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#3C7BFF"));
            cell.setBackground(circle);
        }
        if (!beforeStart) {
            cell.setOnClickListener(v -> {
                if (!disabled) {
                    singleDate = date;
                    render();
                }
                if (singleChooseListener != null) {
                    singleChooseListener.onSingleChoose(v, new DateBean(new int[] {shownMonth[0], shownMonth[1], day}));
                }
            });
        }
        return cell;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
