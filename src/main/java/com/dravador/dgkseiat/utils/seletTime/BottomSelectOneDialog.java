/*
 * Shows a bottom sheet with a single non-cyclic wheel of strings and reports the chosen position
 * and text to a listener on confirm. The options come from the "itemList" fragment argument set by
 * newInstance. The title and preselected value come from setTitle and setInitName, which must be
 * called before the view is created. setWheelView places the wheel on the entry equal to initName,
 * and the wheel's selection listener keeps selectYearPosition and yearTag current. Confirm reports
 * only when a listener exists and yearTag is non-empty, then dismisses; cancel just dismisses.
 */
package com.dravador.dgkseiat.utils.seletTime;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.utils.CheckUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomSelectOneDialog extends BottomSheetDialogFragment {

    OnSheetTimeItemClickListener onSheetItemClickListener;
    private WheelView wheelView;
    private TextView tvSure,tvCancel;
    /**
     * yearTag is the text to report. It starts as initName and then follows the wheel, so it can
     * hold a value that is not in the list when initName matched nothing.
     */
    private String title, initName,yearTag;
    /**
     * Index into the options list that is reported on confirm; it is 0 when initName is not found.
     */
    private int selectYearPosition;
    View view;
    private List<String> itemTitleList = new ArrayList<>();


    public void setSheetTimeItemClickListener(OnSheetTimeItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    public static BottomSelectOneDialog newInstance(List<String> list) {
        Bundle bundle = new Bundle();
        BottomSelectOneDialog fragment = new BottomSelectOneDialog();
        bundle.putStringArrayList("itemList", (ArrayList<String>) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores an empty list in the arguments so onCreateView finds a non-null "itemList"; the wheel
     * then has no entries.
     */
    public static BottomSelectOneDialog newInstance() {
        Bundle bundle = new Bundle();
        BottomSelectOneDialog fragment = new BottomSelectOneDialog();
        bundle.putStringArrayList("itemList", new ArrayList<>());
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setInitName(String initName) {
        this.initName = initName;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // Outside touches and cancel are both switched off here, so the sheet is meant to close
        // through its two buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        view = inflater.inflate(R.layout.bottom_select_year, container, false);
        // Replaces the field's initial empty list with the argument list. A fragment created
        // without newInstance has no arguments, and getArguments() returns null here.
        itemTitleList=getArguments().getStringArrayList("itemList");
        init();
        return view;
    }

    private void init() {
        wheelView = view.findViewById(R.id.id_wheel_view);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // title is null when setTitle was never called.
        tv_title.setText(title);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported when yearTag is null or empty, which happens when
                // setInitName was not called and the wheel was never moved.
                if (CheckUtil.isNotEmpty(onSheetItemClickListener) && !TextUtils.isEmpty(yearTag))
                    onSheetItemClickListener.OnClick(selectYearPosition,yearTag);
                dismiss();
            }
        });

        //年份选择器
        yearTag = initName;
        initList();
    }

    private void initList() {
        setWheelView(wheelView);
    }

    private void setWheelView(WheelView wheelView) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        String dateString = simpleDateFormat.format(date);
        Double.parseDouble(dateString);
        Double.parseDouble(dateString);

        // Works on a copy of the option list, and the selection listener below reads its text from
        // this copy.
        final List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.addAll(itemTitleList);
        int len=0;
        // The loop does not stop at the first hit, so with duplicates the last equal entry wins.
        // For ["2021", "2022", "2023"] and initName "2022", len becomes 1; with no match it stays
        // 0.
        for(int i=0;i<mOptionsItems.size();i++){
            if(mOptionsItems.get(i).equals(initName)) len=i;
        }

        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wheelView.setCurrentItem(len);
        selectYearPosition = len;
        // Non-cyclic, so scrolling stops at the first and last entries instead of wrapping around.
        wheelView.setCyclic(false);

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index is the wheel position and is used directly to read the text from
                // mOptionsItems.
                selectYearPosition=index;
                yearTag = mOptionsItems.get(index);
            }
        });

    }

    /**
     * Lists the years strictly between the two bounds as four-digit strings. Start "2020" and end
     * "2023" give ["2021", "2022"], while adjacent or reversed years give an empty list.
     * Unparseable input is rethrown as a RuntimeException wrapping the ParseException.
     */
    private static List<String> getBetweenYear(String startYear, String endYear) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        try {
            Date start = sdf.parse(startYear);
            Date end = sdf.parse(endYear);
            final List<String> list  =new ArrayList<>();
            final    Calendar cal = Calendar.getInstance();
            cal.setTime(start);
            cal.add(Calendar.YEAR,1);
            final   Calendar endCal = Calendar.getInstance();
            endCal.setTime(end);
            while (cal.before(endCal)) {
                list.add(sdf.format(cal.getTime()));
                cal.add(Calendar.YEAR,1);
            }
            return list;

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Receives the wheel index and its text; id carries selectYearPosition, not an id taken from
     * the data.
     */
    public interface OnSheetTimeItemClickListener {

        void OnClick(int id,String titleItem);

    }
}
