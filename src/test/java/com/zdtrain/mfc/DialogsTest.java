package com.zdtrain.mfc;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dravador.bsroynsla.common.ui.StartSpeedDialogFragment;
import com.dravador.dgkseiat.utils.seletTime.BottomSelectDialog;
import com.dravador.dgkseiat.utils.seletTime.BottomSelectOneDialog;
import com.dravador.dgkseiat.utils.seletTime.BottomSelectThreeDialog;
import com.dravador.dgkseiat.utils.seletTime.BottomSelectTwoDialog;
import com.studio.app.dialog.AddTypeDialogFragment;
import com.studio.app.dialog.LocalPermDialogFragment;
import com.studio.app.dialog.MessPermDialogFragment;
import com.studio.app.dialog.StartAdDialogFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bottom sheets and dialogs hand what was picked or tapped back to their listener. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends SignedInTest {
    private FragmentManager manager;
    private final List<String> got = new ArrayList<>();

    @Before
    public void open() {
        manager = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    }

    private static View shownDialog() throws InterruptedException {
        AppStart.settle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void pickersHandBackTheirChoice() throws Exception {
        BottomSelectDialog date = BottomSelectDialog.newInstance();
        date.setInitName("2026-12-19");
        date.setSheetTimeItemClickListener(got::add);
        date.show(manager, "date");
        View sheet = shownDialog();
        AppStart.click(sheet.findViewById(com.dravador.dgkseiat.R.id.calendar), "25");
        assertTrue(AppStart.click(sheet, "确定"));

        BottomSelectOneDialog one = BottomSelectOneDialog.newInstance(new ArrayList<>(List.of("2025", "2026", "2027")));
        one.setInitName("2026");
        one.setTitle("年份");
        one.setSheetTimeItemClickListener((id, name) -> got.add(id + ":" + name));
        one.show(manager, "one");
        sheet = shownDialog();
        sheet.findViewById(com.dravador.dgkseiat.R.id.id_wheel_view).performClick();
        assertTrue(AppStart.click(sheet, "确定"));
        one = BottomSelectOneDialog.newInstance(new ArrayList<>(List.of("2025", "2026", "2027")));
        one.setInitName("2026");
        one.setSheetTimeItemClickListener((id, name) -> got.add(id + ":" + name));
        one.show(manager, "one");
        assertTrue("confirmed as it opened", AppStart.click(shownDialog(), "确定"));
        one = BottomSelectOneDialog.newInstance();
        one.setInitName("2026");
        one.setSheetTimeItemClickListener((id, name) -> got.add(id + ":" + name));
        one.show(manager, "one");
        assertTrue("no list given", AppStart.click(shownDialog(), "确定"));

        BottomSelectTwoDialog two = BottomSelectTwoDialog.newInstance();
        two.setInitName("08:30");
        two.setSheetTimeItemClickListener((type, time) -> got.add(time));
        two.show(manager, "two");
        sheet = shownDialog();
        sheet.findViewById(com.dravador.dgkseiat.R.id.wheel_money).performClick();
        assertTrue(AppStart.click(sheet, "确定"));

        BottomSelectThreeDialog lunar = BottomSelectThreeDialog.newInstance();
        lunar.setTitle(true);
        lunar.setStartTime(1930);
        lunar.setInitName("2027-03-05");
        lunar.setSheetTimeItemClickListener((type, time, gregorian) -> got.add(time + " " + gregorian));
        lunar.show(manager, "lunar");
        sheet = shownDialog();
        sheet.findViewById(com.dravador.dgkseiat.R.id.wheel_money).performClick();
        assertTrue(AppStart.click(sheet, "确定"));

        assertEquals(List.of("2026-12-25", "2:2027", "1:2026", "0:2026", "08:31", "丁未四初五 2027-04-05"), got);
    }

    @Test
    public void dialogsReportTheirButtons() throws Exception {
        AddTypeDialogFragment.Companion.show(manager, height -> got.add("type " + height));
        View dialog = shownDialog();
        assertTrue(AppStart.click(dialog, "确定"));
        assertTrue("an empty type is refused", AppTestSupport.toasted("请输入分类"));
        ((android.widget.EditText) dialog.findViewById(com.dravador.dgkseiat.R.id.et_height)).setText("出差");
        Thread.sleep(600);
        assertTrue(AppStart.click(dialog, "确定"));

        LocalPermDialogFragment.Companion.show(manager, () -> got.add("location"));
        assertTrue(AppStart.click(shownDialog(), "去开启"));
        MessPermDialogFragment.Companion.show(manager, () -> got.add("notice"));
        assertTrue(AppStart.click(shownDialog(), "去开启"));
        assertEquals(List.of("type 出差", "location", "notice"), got);
    }

    @Test
    public void adDialogsGoOnWithoutAnAd() throws Exception {
        StartSpeedDialogFragment.Companion.show(manager, new StartSpeedDialogFragment.CallBack() {
            @Override
            public void onHandle() {
                got.add("handled");
            }

            @Override
            public void onWaitForAd() {
                got.add("waiting");
            }
        });
        assertTrue(AppStart.click(shownDialog(), "继续"));
        AppStart.settle();
        assertEquals(List.of("waiting", "handled"), got);

        MMKV.defaultMMKV().encode("start_ad_dia", false);
        StartAdDialogFragment.Companion.show(manager, new StartAdDialogFragment.CallBack() {
            @Override
            public void onHandle() {
                got.add("ad handled");
            }

            @Override
            public void onWaitForAd() {
            }
        });
        assertTrue(AppStart.click(shownDialog(), "立即观看"));
        AppStart.settle();
        assertTrue("shown once", MMKV.defaultMMKV().decodeBool("start_ad_dia", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("ad handled", got.get(got.size() - 1));

        MMKV.defaultMMKV().encode("userToken", "");
        StartSpeedDialogFragment.Companion.show(manager, new StartSpeedDialogFragment.CallBack() {
            @Override
            public void onHandle() {
                got.add("refused, handled");
            }

            @Override
            public void onWaitForAd() {
            }
        });
        Thread.sleep(600);
        assertTrue(AppStart.click(shownDialog(), "继续"));
        AppStart.settle();
        assertEquals("the system check is refused", "refused, handled", got.get(got.size() - 1));
    }
}
