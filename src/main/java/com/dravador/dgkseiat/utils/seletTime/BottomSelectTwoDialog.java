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
    private WheelView wheelYear, wheelMoney, wheelDay;
    private TextView tvCancel, tvSure;
    SheetTimeItemClickListener onSheetItemClickListener;
    private int selectType = 1;
    private  String currDate = DateUtils.getCurrentTime_Today("HH:mm");
    private int endYear = 2090;
    private String yearTag;
    private String moneyTag;

    public BottomSelectTwoDialog() {
    }

    public void setSheetTimeItemClickListener(SheetTimeItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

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

        wheelYear = view.findViewById(R.id.wheel_year);
        wheelMoney = view.findViewById(R.id.wheel_money);
        wheelDay = view.findViewById(R.id.wheel_day);

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);

        Log.i("nfsfbs", ": "+ yearTag);
        String[] tvSupport;
        tvSupport = currDate.split(":");
        yearTag = tvSupport[0];
        moneyTag = tvSupport[1];

        initList();

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isNotEmpty(onSheetItemClickListener) && !TextUtils.isEmpty(yearTag)) {
                    String currTime =  yearTag + ":" + moneyTag ;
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
        setYearWheelView(wheelYear);
        setMoneyWheelView(wheelMoney);
    }

    //==================================================================================== 年 =====
    private void setYearWheelView(WheelView wheelYear) {
        List<String> mOptionsItems = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
           String res = i<10? "0"+i:i+"";
           mOptionsItems.add(res);
        }


        int yearCurr = 0;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            Log.i("sdfsdffdsf", ": ###" + mOptionsItems.get(i) + "###" + yearTag);
            if (mOptionsItems.get(i).equals(yearTag)) {
                yearCurr = i;
            }
        }
        wheelYear.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelYear.setCurrentItem(yearCurr);//初始化时显示的数据
        wheelYear.setCyclic(false);
        wheelYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearTag = mOptionsItems.get(index);

            }
        });
    }


    //==================================================================================== 月 =====
    private void setMoneyWheelView(WheelView wheelMoney) {

        List<String> mOptionsItems = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String res = i<10? "0"+i:i+"";
            mOptionsItems.add(res);
        }




        int moneyCurr = 0;
        for (int i = 0; i < mOptionsItems.size(); i++) {
            if (mOptionsItems.get(i).equals(moneyTag)) {
                moneyCurr = i;
            }
        }
        wheelMoney.setAdapter(new ArrayWheelAdapter(mOptionsItems));//设置显示的数据
        wheelMoney.setCurrentItem(moneyCurr);//初始化时显示的数据
        wheelMoney.setCyclic(false);
        wheelMoney.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                moneyTag = mOptionsItems.get(index);

            }
        });
    }


    private List<String> getBetweenYear(String star, String end) {

        //注意：SimpleDateFormat构造函数的样式与strDate的样式必须相符
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = null;
        Date dateend = null;
        try {
            date = sdf.parse(star);
            dateend = sdf.parse(end);
            List<String> dateList = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.YEAR, 1);
            Calendar call = Calendar.getInstance();
            call.setTime(dateend);

            //增加年份
            dateList.add(star);
            while (cal.before(call)) {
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
