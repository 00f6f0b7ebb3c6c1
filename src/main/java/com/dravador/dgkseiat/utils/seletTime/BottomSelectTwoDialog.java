/*
 * Shows a bottom sheet with hour and minute wheels and reports the picked time as "HH:mm".
 * onCreateView runs init, which splits currDate on ":" into hourTag and minuteTag. It then builds
 * both wheels with zero-padded rows and selects the rows equal to those tags. Each wheel's
 * listener overwrites its tag, and the confirm button joins the two tags and passes them with
 * selectType to the listener before dismissing.
 */
package com.dravador.dgkseiat.utils.seletTime;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dravador.bsroynsla.common.utils.DateUtils;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.utils.CheckUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomSelectTwoDialog extends BottomSheetDialogFragment {
    private View view;
    private WheelView wheelHour, wheelMinute, wheelDay;
    private TextView tvCancel, tvSure;
    SheetTimeItemClickListener onSheetItemClickListener;
    private int selectType = 1;
    /**
     * Defaults to the current time; setInitName can replace it before the sheet is shown, and any
     * replacement must contain a ":" separating hour and minute.
     */
    private  String currDate = DateUtils.getCurrentTime_Today("HH:mm");
    private int endYear = 2090;
    private String hourTag;
    private String minuteTag;

    public BottomSelectTwoDialog() {
    }

    public void setSheetTimeItemClickListener(SheetTimeItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    /**
     * The list is cast to ArrayList, so passing any other List type throws ClassCastException.
     */
    public static BottomSelectTwoDialog newInstance(List<String> list) {
        Bundle args = new Bundle();
        BottomSelectTwoDialog fragment = new BottomSelectTwoDialog();
        args.putStringArrayList("itemList", (ArrayList<String>) list);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomSelectTwoDialog newInstance() {
        Bundle args = new Bundle();
        BottomSelectTwoDialog fragment = new BottomSelectTwoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the first seven characters and keeps the part before the dash: "2024-05-09" gives
     * "2024-05", so endYear becomes 2024; a string shorter than seven characters throws
     * StringIndexOutOfBoundsException.
     */
    public void setStartTime(String year) {
        if (!TextUtils.isEmpty(year)) {
            String[] split = year.substring(0, 7).split("-");
            endYear = Integer.parseInt(split[0]);
        }

    }

    public void setInitName(String initName) {
        currDate = initName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(false);
        view = inflater.inflate(R.layout.bottom_select_two, container, false);

        init();

        return view;
    }

    private void init() {

        wheelHour = view.findViewById(R.id.wheel_year);
        wheelMinute = view.findViewById(R.id.wheel_money);
        wheelDay = view.findViewById(R.id.wheel_day);

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);

        Log.i("nfsfbs", ": "+ hourTag);
        String[] parts;
        // A value without ":" leaves a single part, and parts[1] then throws
        // ArrayIndexOutOfBoundsException.
        parts = currDate.split(":");
        hourTag = parts[0];
        minuteTag = parts[1];

        initList();

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports when a listener is set and an hour exists; the sheet is dismissed
                // either way.
                if (CheckUtil.isNotEmpty(onSheetItemClickListener) && !TextUtils.isEmpty(hourTag)) {
                    String currTime =  hourTag + ":" + minuteTag ;
                    onSheetItemClickListener.setOnSheetTimeItemClick(selectType, currTime);
                }
                dismiss();
            }
        });
    }

    public interface SheetTimeItemClickListener {
        void setOnSheetTimeItemClick(int select, String currTime);
    }

    private void initList() {
        setHourWheelView(wheelHour);
        setMinuteWheelView(wheelMinute);
    }

    //==================================================================================== 时 =====
    private void setHourWheelView(WheelView wheelHour) {
        List<String> mOptionsItems = new ArrayList<>();

        // Rows "00" to "23", so each row's index equals its hour.
        for (int i = 0; i < 24; i++) {
           String res = i<10? "0"+i:i+"";
           mOptionsItems.add(res);
        }


        int hourCurr = 0;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            Log.i("sdfsdffdsf", ": ###" + mOptionsItems.get(i) + "###" + hourTag);
            // The match is by exact string, so an unpadded "8" matches no row and the wheel stays
            // on row 0, "00".
            if (mOptionsItems.get(i).equals(hourTag)) {
                hourCurr = i;
            }
        }
        wheelHour.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelHour.setCurrentItem(hourCurr);//初始化时显示的数据
        wheelHour.setCyclic(false);
        wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourTag = mOptionsItems.get(index);

            }
        });
    }


    //==================================================================================== 分 =====
    private void setMinuteWheelView(WheelView wheelMinute) {

        List<String> mOptionsItems = new ArrayList<>();
        // Rows "00" to "59", padded like the minute parsed from currDate so they can match
        // minuteTag.
        for (int i = 0; i < 60; i++) {
            String res = i<10? "0"+i:i+"";
            mOptionsItems.add(res);
        }




        int minuteCurr = 0;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            if (mOptionsItems.get(i).equals(minuteTag)) {
                minuteCurr = i;
            }
        }
        wheelMinute.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelMinute.setCurrentItem(minuteCurr);//初始化时显示的数据
        wheelMinute.setCyclic(false);
        wheelMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minuteTag = mOptionsItems.get(index);

            }
        });
    }


    /**
     * Same year range as in the three-wheel dialog but without a suffix: "2024" and "2026" give
     * 2024, 2025, 2026, and equal values give a single entry.
     */
    private List<String> getBetweenYear(String star, String end) {

        //注意：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = null;
        Date endDate = null;
        try {
            date = sdf.parse(star);
            endDate = sdf.parse(end);
            List<String> dateList = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.YEAR, 1);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);

            //增加年份
            dateList.add(star);
            // The end year is excluded here and appended after the loop unless it equals the
            // start.
            while (cal.before(endCal)) {
                dateList.add(sdf.format(cal.getTime()));
                cal.add(Calendar.YEAR, 1);
            }
            if (!star.equals(end)) {
                dateList.add(end);
            }
            return dateList;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

    }

}
