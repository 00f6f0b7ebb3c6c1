package com.zdtrain.mfc;

import android.view.View;

import com.app.main.databinding.FragmentCountBinding;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.TaskMainActivity;
import com.dravador.dgkseiat.tab.CountFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The date calculator: a date plus or minus days, weeks, months or years; the days between two dates. */
@RunWith(RobolectricTestRunner.class)
public class CountJobsTest extends SignedInTest {
    private FragmentCountBinding count;

    @Before
    public void open() throws Exception {
        TaskMainActivity main = Robolectric.buildActivity(TaskMainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_3).performClick();
        AppStart.settle();
        count = ((CountFragment) main.getSupportFragmentManager().getFragments().get(1)).mBindView;
    }

    @Test
    public void dateMovesByTheChosenUnit() throws Exception {
        count.tvDate1.setText("2026-12-19");
        count.etAfter.setText("30");
        assertEquals("2027-01-18 周一", count.tvDateAfter.getText().toString());
        count.etAfter.setText("");
        assertEquals("an empty field counts as 0", "2026-12-19 周六", count.tvDateAfter.getText().toString());
        count.tvDate1.setText("2024-01-31");
        count.etAfter.setText("1");
        assertEquals("2024-02-01 周四", count.tvDateAfter.getText().toString());
        count.tvUnit2.performClick();
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_mom).performClick();
        assertEquals("月", count.tvUnit2.getText().toString());
        assertEquals("2024-02-29 周四", count.tvDateAfter.getText().toString());
        count.etBefore.setText("2");
        count.tvUnit.performClick();
        Thread.sleep(600);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_year).performClick();
        assertEquals("2022-01-31 周一", count.tvDateBefore.getText().toString());
    }

    @Test
    public void daysBetweenWithAndWithoutTheEnds() throws Exception {
        String before = count.tvJsDateBefore.getText().toString();
        String after = count.tvJsDateAfter.getText().toString();
        long days = com.dravador.bsroynsla.common.utils.DateUtils.dateDiff(before, after, "yyyy-MM-dd");
        assertEquals(String.valueOf(days - 1), count.tvJsDay.getText().toString());
        count.llContain.performClick();
        assertEquals(String.valueOf(days + 1), count.tvJsDay.getText().toString());
        Thread.sleep(600);
        count.llContainNo.performClick();
        assertEquals(String.valueOf(days - 1), count.tvJsDay.getText().toString());
    }

    @Test
    public void pickerHandsBackTheDateItsWheelsShow() throws Exception {
        count.tvJsDateAfter.setText("2027-01-30");
        count.tvJsZjAfter.performClick();
        AppStart.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.wheel_year).performClick();
        sheet.findViewById(R.id.wheel_day).performClick();
        sheet.findViewById(R.id.wheel_money).performClick();
        assertEquals("day 31 past February's end", "29日", ((android.widget.TextView) sheet.findViewById(R.id.wheel_day)).getText().toString());
        assertTrue(AppStart.click(sheet, "确定"));
        assertEquals("2028-02-29", count.tvJsDateAfter.getText().toString());
        long days = com.dravador.bsroynsla.common.utils.DateUtils.dateDiff(count.tvJsDateBefore.getText().toString(), "2028-02-29", "yyyy-MM-dd");
        assertEquals(String.valueOf(Math.abs(days) - 1), count.tvJsDay.getText().toString());
    }
}
