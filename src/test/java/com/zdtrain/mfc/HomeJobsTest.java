package com.zdtrain.mfc;

import android.content.Intent;
import android.view.View;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravador.dgkseiat.optimize.ArticleDetailActivity;
import com.dravador.dgkseiat.optimize.OptimizeActivity;

import com.app.main.databinding.FragmentHomeBinding;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.TaskMainActivity;
import com.dravador.dgkseiat.optimize.TicketActivity;
import com.dravador.dgkseiat.tab.CalendarFragment;
import com.dravador.dgkseiat.tab.HomeFragment;
import com.dravador.dgkseiat.tab.MineFragment;
import com.dravador.dgkseiat.utils.SearchBeanList;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main tabs and the train search of the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends SignedInTest {
    private ActivityController<TaskMainActivity> controller;
    private TaskMainActivity activity;

    @Before
    public void open() throws Exception {
        controller = Robolectric.buildActivity(TaskMainActivity.class).setup();
        activity = controller.get();
        AppStart.settle();
    }

    private Fragment shown() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchTheShownFragment() throws Exception {
        assertTrue(shown() instanceof HomeFragment);
        activity.findViewById(R.id.ll_tab_2).performClick();
        AppStart.settle();
        assertTrue(shown() instanceof CalendarFragment);
        assertTrue(activity.findViewById(R.id.ll_tab_2).isSelected());
        activity.findViewById(R.id.ll_tab_4).performClick();
        AppStart.settle();
        assertTrue(shown() instanceof MineFragment);
        assertFalse(activity.findViewById(R.id.ll_tab_2).isSelected());

        activity = controller.recreate().get();
        AppStart.settle();
        long visible = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.fl_main_container && !fragment.isHidden()).count();
        assertEquals("one tab shows after the screen is recreated", 1, visible);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void travelTipOpensItsArticle() throws Exception {
        RecyclerView news = ((HomeFragment) shown()).mBindView.ryNews;
        news.measure(0, 0);
        news.layout(0, 0, 480, 1600);
        news.getChildAt(2).performClick();
        Intent next = AppTestSupport.nextStarted();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();
        assertEquals("乘坐高铁，这些细节你注意了吗?", article.mBindView.tvArticleTitle.getText().toString());
        assertEquals(3, article.mBindView.ryArticle.getAdapter().getItemCount());
    }

    @Test
    public void optimizeScreenByItsRouteLoadsItsData() throws Exception {
        ARouter.getInstance().build("/newTicket1/OptimizeActivity").withBoolean("isNotify", true).navigation();
        Intent next = AppTestSupport.nextStarted();
        OptimizeActivity optimize = Robolectric.buildActivity(OptimizeActivity.class, next).create().start().resume().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppStart.settle();
        assertFalse("loaded", loading.isShowing());
        assertTrue(OptimizeActivity.Companion.getMNeedShowFullAd());
    }

    @Test
    public void searchSwapsStationsOpensTrainsAndKeepsHistory() throws Exception {
        FragmentHomeBinding home = ((HomeFragment) shown()).mBindView;
        home.ivZh.performClick();
        assertEquals("长沙南", home.tvCity1.getText().toString());
        home.llOnly.performClick();
        home.tvLook.performClick();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(TicketActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CWQ", next.getStringExtra("fromStation"));
        assertEquals("AOH", next.getStringExtra("toStation"));
        assertEquals(1, next.getIntExtra("isGd", 0));
        SearchBeanList history = MMKV.defaultMMKV().decodeParcelable("searchBeanList", SearchBeanList.class);
        assertEquals("长沙南", history.getMutableList().get(0).getStartCity());
        Thread.sleep(600);
        home.tvLook.performClick();
        AppTestSupport.nextStarted();
        assertEquals("a route already searched is kept once", 1,
                MMKV.defaultMMKV().decodeParcelable("searchBeanList", SearchBeanList.class).getMutableList().size());

        home.tvClear.performClick();
        AppStart.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppStart.click(dialog, "确定"));
        assertTrue(MMKV.defaultMMKV().decodeParcelable("searchBeanList", SearchBeanList.class).getMutableList().isEmpty());
        assertEquals(0, home.ryList.getAdapter().getItemCount());
    }
}
