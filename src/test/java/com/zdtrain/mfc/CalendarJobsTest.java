package com.zdtrain.mfc;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.main.databinding.ActivityAddDayBinding;
import com.dravador.bsroynsla.common.utils.DateUtils;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.TaskMainActivity;
import com.dravador.dgkseiat.optimize.AddDayActivity;
import com.dravador.dgkseiat.tab.CalendarFragment;
import com.dravador.dgkseiat.utils.DayBeanList;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Adding a trip, seeing it on the trip calendar, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest extends SignedInTest {

    @Test
    public void tripIsAddedShownAndDeleted() throws Exception {
        String today = DateUtils.getCurrentTime_Today("yyyy-MM-dd");
        Intent add = new Intent().putExtra("id", 0L).putExtra("date", today);
        AddDayActivity addDay = Robolectric.buildActivity(AddDayActivity.class, add).setup().get();
        ActivityAddDayBinding form = addDay.mBindView;
        form.llSave.performClick();
        assertTrue("a name is asked for first", AppTestSupport.toasted("请输入日程名称"));
        form.etContent.setText("出差");
        form.tvTime.setText("08:30");
        form.etStartCity.setText("上海");
        form.etEndCity.setText("长沙");
        Thread.sleep(600);
        form.llSave.performClick();
        for (int i = 0; i < 10 && !addDay.isFinishing(); i++) {
            AppStart.settle();
        }
        assertTrue(addDay.isFinishing());
        DayBeanList saved = MMKV.defaultMMKV().decodeParcelable("day_bean_list", DayBeanList.class);
        assertEquals("出差", saved.getMutableList().get(0).getName());

        Intent edit = new Intent().putExtra("id", saved.getMutableList().get(0).getId()).putExtra("date", today);
        AddDayActivity editDay = Robolectric.buildActivity(AddDayActivity.class, edit).setup().get();
        assertEquals("长沙", editDay.mBindView.etEndCity.getText().toString());
        editDay.mBindView.etContent.setText("回家");
        editDay.mBindView.llSave.performClick();
        for (int i = 0; i < 10 && !editDay.isFinishing(); i++) {
            AppStart.settle();
        }
        saved = MMKV.defaultMMKV().decodeParcelable("day_bean_list", DayBeanList.class);
        assertEquals(1, saved.getMutableList().size());
        assertEquals("回家", saved.getMutableList().get(0).getName());

        TaskMainActivity main = Robolectric.buildActivity(TaskMainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_2).performClick();
        AppStart.settle();
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertNotNull(AppTestSupport.findText(calendar.mBindView.calendar, "•"));
        RecyclerView events = calendar.mBindView.ryEvent;
        events.measure(0, 0);
        events.layout(0, 0, 480, 800);
        assertEquals(2, events.getAdapter().getItemCount());
        View delete = events.getChildAt(0).findViewById(R.id.iv_delete);
        delete.performClick();
        AppStart.settle();
        assertTrue(AppStart.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppStart.settle();
        assertTrue(MMKV.defaultMMKV().decodeParcelable("day_bean_list", DayBeanList.class).getMutableList().isEmpty());
        assertEquals(1, events.getAdapter().getItemCount());
        assertFalse(AppTestSupport.findText(calendar.mBindView.calendar, "•") != null);
    }
}
