/*
 * Shows a bottom sheet with a month-paged calendar for picking one day, and hands the picked date
 * to a caller-supplied listener as a string. The caller must call setInitName with a
 * dash-separated date before the view is created, because init splits that value to set the
 * header, the first page shown and the preselected day. Each calendar tap rewrites selectDate as
 * year-MM-dd, the arrow images page the calendar, and the pager listener keeps the header in step.
 * Confirm sends whatever selectDate holds, which is the initial value if nothing was tapped;
 * cancel closes without calling back.
 */
package com.dravador.dgkseiat.utils.seletTime;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.calendarview.bean.DateBean;
import com.dravador.dgkseiat.calendarview.listener.OnPagerChangeListener;
import com.dravador.dgkseiat.calendarview.listener.OnSingleChooseListener;
import com.dravador.dgkseiat.calendarview.weiget.CalendarView;
import com.dravador.dgkseiat.utils.CheckUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog extends BottomSheetDialogFragment {

    OnSheetTimeItemClickListener onSheetItemClickListener;
    private CalendarView calendar;
    private TextView tvCancel,tvSure;
    private View view;
    /**
     * Holds the current date string; it starts as the setInitName value and is replaced on each
     * calendar tap.
     */
    private String selectDate;


    public void setSheetTimeItemClickListener(OnSheetTimeItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    /**
     * The list is cast to ArrayList to fit putStringArrayList, so passing any other List
     * implementation throws ClassCastException.
     */
    public static BottomSelectDialog newInstance(List<String> list) {
        Bundle bundle = new Bundle();
        BottomSelectDialog fragment = new BottomSelectDialog();
        bundle.putStringArrayList("itemList", (ArrayList<String>) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static BottomSelectDialog newInstance() {
        Bundle bundle = new Bundle();
        BottomSelectDialog fragment = new BottomSelectDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去除默认白色背景
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(false);
        view = inflater.inflate(R.layout.bottom_select_date, container, false);
        init();
        return view;
    }

    public void setInitName(String name){
        this.selectDate=name;
    }

    private void init() {
        calendar = view.findViewById(R.id.calendar);
        tvCancel=view.findViewById(R.id.tv_cancel);
        tvSure=view.findViewById(R.id.tv_sure);
        ImageView last_date = view.findViewById(R.id.last_date);
        ImageView next_date = view.findViewById(R.id.next_date);
        TextView start_date = view.findViewById(R.id.start_date);

        // Expects at least year and month parts, as in "2024-03-15". With no dash, s[1] throws
        // ArrayIndexOutOfBoundsException, and a null selectDate throws NullPointerException.
        String[] s = selectDate.split("-");
        // Parsing drops the leading zero for the header only, so "2024-03-15" shows 2024年3月 while
        // setInitDate still receives "2024-03".
        int month = Integer.parseInt(s[1]);
        start_date.setText(s[0] + "年" + month + "月");
        // The calendar is set up by chained calls ending in init(). They pass the fixed bounds
        // "1990.12" and "2094.12", the page to open on and the day to mark as chosen.
        calendar.setStartEndDate("1990.12", "2094.12").setInitDate(s[0] + "-" + s[1])
                .setSingleDate(selectDate).init();

        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date[0] and date[1] fill the header as year and month of the page now showing,
                // without padding.
                start_date.setText(date[0] + "年" + date[1] + "月");
            }
        });
        calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Month and day under 10 get a leading zero so the string matches the dash format
                // that init splits; a solar array of {2024, 3, 7} becomes "2024-03-07".
                int month=date.getSolar()[1];int day = date.getSolar()[2];
                selectDate = date.getSolar()[0] + "-" + (month < 10 ? "0" + month : month)
                        + "-" + (day < 10 ? "0" + day : day);
            }
        });

        last_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });
        next_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only when a listener was set through
                // setSheetTimeItemClickListener, and the sheet is dismissed in either case.
                if (CheckUtil.isNotEmpty(onSheetItemClickListener)) {
                    onSheetItemClickListener.OnClick(selectDate);
                }
                dismiss();
            }
        });

    }

    /**
     * Receives the chosen date string when the confirm button is pressed.
     */
    public interface OnSheetTimeItemClickListener {

        void OnClick(String titleItem);

    }

}
