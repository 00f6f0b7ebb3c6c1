/*
 * Shows a bottom sheet with three wheels for picking a year, a month and a day, either as
 * Gregorian rows or, when isNl is set, as lunar labels built by NlCalendarUtil. Setters called
 * before the sheet is shown fix the start year, the initial date and the mode. onCreateView then
 * runs init, which splits the initial date into the tag fields and builds the wheels in year,
 * month, day order. Each wheel's listener overwrites the shared tag fields, and a month change
 * rebuilds the day wheel. The confirm button passes the tags to the listener as a date string,
 * plus the Gl tag fields, which are only filled in lunar mode.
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
import com.dravador.dgkseiat.utils.NlCalendarUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomSelectThreeDialog extends BottomSheetDialogFragment {
    private View view;
    private WheelView wheelYear, wheelMonth, wheelDay;
    private TextView tvCancel, tvSure;
    onSheetTimeItemClickListener onSheetItemClickListener;
    /**
     * Passed unchanged as the first argument of setTime; nothing in this class changes it.
     */
    private int selectType = 1;
    /**
     * Defaults to the current year and becomes the first row of the year wheel.
     */
    private int startYear = Integer.parseInt(DateUtils.getCurrentTime_Today("yyyy"));
    /**
     * Last year on the year wheel, inclusive.
     */
    private int endYear = 2090;
    /**
     * Initial date as "yyyy-MM-dd"; when null or empty, init uses today's date instead.
     */
    private String currDate;
    /**
     * The Gl fields keep the numeric year, month and day in lunar mode, so rows can be matched and
     * currGlTime built even after the plain tags hold lunar display text.
     */
    private String yearGlTag;
    private String monthGlTag;
    private String dayGlTag;
    /**
     * Current selection, numeric at first, then replaced by the text of the chosen row, such as
     * "2024年" or "05月"; dayTag has its "日" stripped.
     */
    private String yearTag;
    private String monthTag;
    private String dayTag;
    private boolean isNl;

    public BottomSelectThreeDialog() {
    }

    public void setSheetTimeItemClickListener(onSheetTimeItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    public static BottomSelectThreeDialog newInstance(List<String> list) {
        Bundle args = new Bundle();
        BottomSelectThreeDialog fragment = new BottomSelectThreeDialog();
        args.putStringArrayList("itemList", (ArrayList<String>) list);
        fragment.setArguments(args);
        return fragment;
    }

    public static BottomSelectThreeDialog newInstance() {
        Bundle args = new Bundle();
        BottomSelectThreeDialog fragment = new BottomSelectThreeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only read when the wheels are built in onCreateView, so it must be called before the sheet
     * is shown.
     */
    public void setStartTime(int year) {
        startYear = year;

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
        view = inflater.inflate(R.layout.bottom_select_three, container, false);

        init();

        return view;
    }

    private void init() {


        wheelYear = view.findViewById(R.id.wheel_year);
        wheelMonth = view.findViewById(R.id.wheel_money);
        wheelDay = view.findViewById(R.id.wheel_day);

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);


        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(isNl?"请选择农历日期":"请选择公历日期");

        Log.i("nfsfbs", ": "+ yearTag);
        String[] parts;
        // For example "2024-05-09" splits into "2024", "05", "09"; a string with fewer than two
        // dashes makes parts[2] throw ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(currDate)){
            parts = currDate.split("-");
        }else {
            String today = DateUtils.getCurrentTime_Today("yyyy-MM-dd");
            parts = today.split("-");

        }

        yearTag = parts[0];
        monthTag = parts[1];
        dayTag = parts[2];
        // The copy has to happen before initList, because the year and month wheel setup overwrite
        // yearTag and monthTag with lunar text, and the numeric values would otherwise be lost.
        if (isNl) {
            yearGlTag = yearTag;
            monthGlTag = monthTag;
            dayGlTag = dayTag;
        }

        // Runs after the tags are set because each wheel picks its starting row from them.
        initList();

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isNotEmpty(onSheetItemClickListener) && !TextUtils.isEmpty(yearTag)) {
                    // In Gregorian mode, after the year wheel has been scrolled, yearTag is
                    // "2024年", giving "2024年-05-09"; the replace calls below reduce it to
                    // "2024-05-09".
                    String currTime = isNl? yearTag+monthTag+dayTag: yearTag + "-" + monthTag + "-" + dayTag;
                    String currGlTime = yearGlTag+ "-" + monthGlTag + "-" + dayGlTag;
                    onSheetItemClickListener.setTime(selectType, currTime.replace("年","").replace("月","").replace("日",""),currGlTime);
                }
                dismiss();
            }
        });
    }

    public interface onSheetTimeItemClickListener {
        void setTime(int select, String currTime, String currGlTime);
    }

    public void setTitle(Boolean b){
        isNl = b;
    }

    /**
     * Order matters: the day wheel reads yearTag and monthTag, which the first two calls may
     * rewrite.
     */
    private void initList() {
        setYearWheelView(wheelYear);
        setMonthWheelView(wheelMonth);
        setDayWheelView(wheelDay, monthTag);
    }

 //==================================================================================== 年 =====
    private void setYearWheelView(WheelView wheelYear) {
        List<String> mOptionsItems = new ArrayList<>();
        List<String> GlList = new ArrayList<>();


        if (isNl){
            yearTag = NlCalendarUtil.getNlDate( Integer.valueOf(Integer.parseInt(yearTag)));

            List<String> lunarList = new ArrayList<>();
            // GlList is filled in step with the lunar labels, so the same index gives both the
            // label and its numeric year.
            List<String> currData = getBetweenYear(startYear + "", endYear + "");
            for (int i = 0; i < currData.size(); i++) {
                String year = currData.get(i).replace("年", "");
                Log.i("jdsbfbsfkkdf", "setYearWheelView: "+  Integer.parseInt(year));
                String res = NlCalendarUtil.getNlDate( Integer.parseInt(year));
                lunarList.add(res);
                GlList.add(year);
            }
            mOptionsItems.addAll(lunarList);

        }else {
            mOptionsItems.addAll(getBetweenYear(startYear + "", endYear + ""));
        }


        int yearCurr = 0;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            Log.i("sdfsdffdsf", ": ###" + mOptionsItems.get(i) + "###" + yearTag);
            // The last matching row wins; if nothing matches, the wheel starts on row 0, the start
            // year.
            if (isNl ? GlList.get(i).equals(yearGlTag) : mOptionsItems.get(i).equals(yearTag + "年")) {
                yearCurr = i;
            }
        }
        wheelYear.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelYear.setCurrentItem(yearCurr);//初始化时显示的数据
        wheelYear.setCyclic(false);

        //滚动监听
        wheelYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // In lunar mode this stores the lunar label, while yearGlTag keeps the numeric
                // year.
                yearTag = mOptionsItems.get(index);
                if (isNl){
                    yearGlTag = GlList.get(index);
                }

            }
        });

    }



    //==================================================================================== 月 =====
    private void setMonthWheelView(WheelView wheelMonth) {

        List<String> mOptionsItems = new ArrayList<>();
        List<String> GlList = new ArrayList<>();

        if (isNl){
            // Turns the numeric month into a zero-based index, so "05" becomes 4 and picks
            // CHINESE_NUMBER[4] as the lunar month label.
            int parseInt = Integer.parseInt(monthTag) - 1;
            for (int i = 0; i < NlCalendarUtil.CHINESE_NUMBER.length; i++) {
                mOptionsItems.add(NlCalendarUtil.CHINESE_NUMBER[i] + "月");
                // Zero-padded like the parsed date, "01" to "09" and then "10" upward, so equals
                // against monthGlTag can match.
                String res = i<9? "0"+(i+1):(i+1)+"";
                GlList.add(res);
                if (parseInt == i){
                    monthTag =  NlCalendarUtil.CHINESE_NUMBER[i] + "月";
                }
            }
        }else {
            for (int i = 1; i <= 12; i++) {
                mOptionsItems.add(i<10?"0"+i +"月": i +"月");
            }
        }

        int monthCurr = 0;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            // At setup monthTag is still the numeric "05", so "05月" matches row 4; in lunar mode
            // matching uses the numeric GlList instead.
            if (isNl ? GlList.get(i).equals(monthGlTag) : mOptionsItems.get(i).equals(monthTag + "月")) {
                monthCurr = i;
            }
        }
        wheelMonth.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelMonth.setCurrentItem(monthCurr);//初始化时显示的数据
        wheelMonth.setCyclic(false);

        //滚动监听
        wheelMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthTag = mOptionsItems.get(index);
                if (isNl){
                    monthGlTag= GlList.get(index);
                }

                // Rebuilds the day wheel so its day count follows the newly chosen month.
                setDayWheelView(wheelDay, monthTag);
            }
        });

    }



    //==================================================================================== 日 =====
    private void setDayWheelView(WheelView wheelDay, String monthTag) {

        List<String> mOptionsItems = new ArrayList<>();
        List<String> GlList = new ArrayList<>();
        if (isNl){

            // Lunar mode always offers 30 days, whatever the month.
            for (int i = 1; i <= 30; i++) {
                mOptionsItems.add( NlCalendarUtil.getNlDay(i));
                String res = i<10? "0"+i:i+"";
                GlList.add(res);
            }
        }else {

            // Gregorian day count comes from DateUtils for the year-month string built from the
            // current tags.
            int daysOfMonth = DateUtils.getDaysOfMonth(yearTag + "-" + monthTag);

            for (int i = 1; i <= daysOfMonth; i++) {
                mOptionsItems.add(  i<10? "0" + i + "日": i + "日" );
            }
        }

        int dayCurr = -1;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            if (isNl ? GlList.get(i).equals(dayGlTag) : mOptionsItems.get(i).equals(dayTag + "日")) {
                dayCurr = i;
            }
        }
        // When the old day is missing from the new list, the last day is chosen: dayTag "31" in a
        // 30-day month finds no "31日" row, so row 29, "30日", is used.
        if (dayCurr==-1){
            dayCurr = mOptionsItems.size() -1;
        }
        wheelDay.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelDay.setCurrentItem(dayCurr);//初始化时显示的数据
        // Written back here so confirming without touching the day wheel still reports the day
        // actually shown.
        dayTag = mOptionsItems.get(dayCurr).replace("日", "");
        if (isNl) dayGlTag = GlList.get(dayCurr);
        wheelDay.setCyclic(false);

        //滚动监听
        wheelDay.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                dayTag = mOptionsItems.get(index).replace("日", "");
                if (isNl){
                    dayGlTag = GlList.get(index);
                }

            }
        });

    }


    /**
     * Lists every year from star to end with "年" appended: "2024" and "2027" give 2024年, 2025年,
     * 2026年, 2027年; equal values give one entry.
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
            dateList.add(star + "年");
            // The loop stops before the end year, which is added only after the loop.
            while (cal.before(endCal)) {
                dateList.add(sdf.format(cal.getTime()) + "年");
                cal.add(Calendar.YEAR, 1);
            }
            // Without this check, equal start and end years would list the same year twice.
            if (!star.equals(end)) {
                dateList.add(end + "年");
            }
            return dateList;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

    }

}
