package com.zdtrain.mfc;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.main.databinding.ActivitySelectCityBinding;
import com.app.main.databinding.ActivityTicketBinding;
import com.app.main.databinding.ActivityTicketDetailBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravador.bsroynsla.common.bean.TicketListBean;
import com.dravador.dgkseiat.address.SelectCityActivity;
import com.dravador.dgkseiat.optimize.SelectDateActivity;
import com.dravador.dgkseiat.optimize.TicketActivity;
import com.dravador.dgkseiat.optimize.TicketDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stations, dates, the train list and a train's fares, against the timetable of the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest extends SignedInTest {

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    @Test
    public void pickStationBySearchReturnsItsCode() throws Exception {
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        AppStart.settle();
        ActivitySelectCityBinding binding = activity.mBindView;
        assertTrue(binding.ryCity.getAdapter().getItemCount() > 5);
        ((EditText) binding.etSearch).setText("长沙");
        AppStart.settle();
        BaseQuickAdapter<?, ?> letters = (BaseQuickAdapter<?, ?>) binding.ryLetter.getAdapter();
        assertEquals(List.of("C"), letters.getData());
        RecyclerView cities = binding.ryCity;
        cities.measure(0, 0);
        cities.layout(0, 0, 480, 800);
        RecyclerView inner = cities.getChildAt(0).findViewById(com.dravador.dgkseiat.R.id.ry_item);
        inner.measure(0, 0);
        inner.layout(0, 0, 480, 400);
        inner.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("CWQ", result.getStringExtra("cityCode"));
        assertEquals("长沙南", result.getStringExtra("cityName"));
    }

    private static void clickDay(android.view.View calendar, int day) {
        if (calendar instanceof android.widget.TextView
                && ((android.widget.TextView) calendar).getText().toString().split("\n")[0].equals(String.valueOf(day))) {
            calendar.performClick();
        } else if (calendar instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) calendar).getChildCount(); i++) {
                clickDay(((android.view.ViewGroup) calendar).getChildAt(i), day);
            }
        }
    }

    @Test
    public void dateBeyondTwoWeeksIsRefused() throws Exception {
        Intent intent = new Intent().putExtra("selectDay", day(0));
        SelectDateActivity activity = Robolectric.buildActivity(SelectDateActivity.class, intent).setup().get();
        String late = day(15);
        boolean sameMonth = late.substring(0, 7).equals(day(0).substring(0, 7));
        clickDay(sameMonth ? activity.mBindView.calendarOne : activity.mBindView.calendarTwo, Integer.parseInt(late.substring(8)));
        AppStart.settle();
        assertTrue(AppTestSupport.toasted("车票未到发售时间"));
        assertFalse(activity.isFinishing());

        clickDay(activity.mBindView.calendarOne, Integer.parseInt(day(0).substring(8)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void routeWithoutTrainsAndUnknownStationFindNothing() throws Exception {
        Intent intent = new Intent().putExtra("fromCity", "北京南").putExtra("toCity", "杭州东")
                .putExtra("fromStation", "VNP").putExtra("toStation", "HGH").putExtra("selectDate", day(1)).putExtra("isGd", 0);
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
        AppStart.settle();
        assertTrue(AppTestSupport.toasted("未查询到符合条件的车次"));
        assertEquals(0, activity.mBindView.ryTicket.getAdapter().getItemCount());

        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        AppStart.settle();
        ((EditText) cities.mBindView.etSearch).setText("不存在的站");
        AppStart.settle();
        assertEquals(0, cities.mBindView.ryCity.getAdapter().getItemCount());
    }

    @Test
    public void trainListPagesAndOpensFares() throws Exception {
        Intent intent = new Intent().putExtra("fromCity", "上海虹桥").putExtra("toCity", "长沙南")
                .putExtra("fromStation", "AOH").putExtra("toStation", "CWQ").putExtra("selectDate", day(1)).putExtra("isGd", 0);
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
        AppStart.settle();
        ActivityTicketBinding binding = activity.mBindView;
        @SuppressWarnings("unchecked")
        List<TicketListBean> trains = ((BaseQuickAdapter<TicketListBean, ?>) binding.ryTicket.getAdapter()).getData();
        assertEquals(List.of("G1372", "G1346", "G1502"), trains.stream().map(TicketListBean::getTrainCode).toList());
        assertEquals("5时10分", trains.get(0).getTotalTime());
        for (int pull = 0; pull < 2; pull++) {
            ((BaseQuickAdapter<?, ?>) binding.ryTicket.getAdapter()).setList(null);
            assertTrue("a pull starts once the last has ended", binding.srlLayout.autoRefresh());
            AppStart.settle();
            assertEquals(RefreshState.None, binding.srlLayout.getState());
            assertEquals(3, binding.ryTicket.getAdapter().getItemCount());
        }

        TicketDetailActivity.Companion.start(activity, trains.get(0), "AOH", "CWQ", day(1));
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, detailIntent).setup().get();
        AppStart.settle();
        ActivityTicketDetailBinding detailBinding = detail.mBindView;
        assertEquals("G1372", detailBinding.tvName.getText().toString());
        @SuppressWarnings("unchecked")
        List<com.dravador.bsroynsla.common.bean.PriceInfoList> fares =
                ((BaseQuickAdapter<com.dravador.bsroynsla.common.bean.PriceInfoList, ?>) detailBinding.ryTicket.getAdapter()).getData();
        assertEquals("一等座", fares.get(1).getName());
        assertEquals("802.0", fares.get(1).getPrice());
    }
}
