package com.zdtrain.mfc;

import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.main.databinding.FragmentMineBinding;
import com.dravador.bsroynsla.common.base.AppInjector;
import com.dravador.bsroynsla.common.base.BaseWebActivity;
import com.dravador.bsroynsla.common.event.WXLoginEvent;
import com.dravador.bsroynsla.common.ui.AboutUsActivity;
import com.dravador.bsroynsla.common.ui.DeleteAccountActivity;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.TaskMainActivity;
import com.dravador.dgkseiat.mine.MineViewModel;
import com.dravador.dgkseiat.mine.MyPrivacySettingActivity;
import com.dravador.dgkseiat.mine.MySettingActivity;
import com.dravador.dgkseiat.tab.MineFragment;
import com.dravador.hfpeohs.splash.ScreenActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mine tab, privacy settings, deleting the account, WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends SignedInTest {

    /** AppUtils.relaunchApp ends the process after it starts the launcher: kept from ending the test run. */
    private static void withoutExit(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
            // the relaunch's exit
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void mineTabOpensItsPages() throws Exception {
        TaskMainActivity main = Robolectric.buildActivity(TaskMainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_4).performClick();
        AppStart.settle();
        FragmentMineBinding mine = ((MineFragment) main.getSupportFragmentManager().getFragments().get(1)).mBindView;
        assertEquals("ID:" + MMKV.defaultMMKV().decodeString("userId", ""), mine.idUser.getText().toString());
        mine.tvAbout.performClick();
        assertEquals(AboutUsActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        mine.tvAppPrivacy.performClick();
        Intent web = AppTestSupport.nextStarted();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/privacy", web.getStringExtra("url"));
        mine.tvSetting.performClick();
        assertEquals(MyPrivacySettingActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withdrawingConsentRelaunchesToTheConsentDialog() throws Exception {
        MyPrivacySettingActivity settings = Robolectric.buildActivity(MyPrivacySettingActivity.class).setup().get();
        settings.mBindView.rlWithdraw.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        withoutExit(() -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        });
        assertFalse(MMKV.defaultMMKV().decodeBool("isAgreePrivacy", true));
        assertEquals(ScreenActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void personalisationSwitchIsOfferedOnVivoAndKept() throws Exception {
        MyPrivacySettingActivity other = Robolectric.buildActivity(MyPrivacySettingActivity.class).setup().get();
        assertEquals(android.view.View.GONE, other.mBindView.rlPersonalization.getVisibility());
        MMKV.defaultMMKV().encode("appChannel", "vivo");
        MyPrivacySettingActivity vivo = Robolectric.buildActivity(MyPrivacySettingActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, vivo.mBindView.rlPersonalization.getVisibility());
        vivo.mBindView.ivSwitch.performClick();
        assertTrue(MMKV.defaultMMKV().decodeBool("special_rec", false));
        vivo.mBindView.ivSwitch.performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("special_rec", true));
    }

    @Test
    public void deletedAccountIsOfferedBackOnTheNextStart() throws Exception {
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        delete.findViewById(com.dravador.bsroynsla.R.id.tv_confirm).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        withoutExit(() -> {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            try {
                AppTestSupport.nextStarted();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("", MMKV.defaultMMKV().decodeString("userToken", "x"));
        assertFalse(MMKV.defaultMMKV().decodeBool("isAgreePrivacy", true));

        MMKV.defaultMMKV().encode("isAgreePrivacy", true);
        ShadowDialog.reset();
        ActivityController<ScreenActivity> splash = Robolectric.buildActivity(ScreenActivity.class).setup();
        Dialog offer = null;
        for (int i = 0; i < 20 && offer == null; i++) {
            AppStart.settle();
            offer = ShadowDialog.getLatestDialog();
        }
        assertNotNull(AppTestSupport.findText(offer.getWindow().getDecorView(), "申请注销"));
        splash.recreate();
        AppStart.settle();
        Dialog first = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (first == null && shown.isShowing()) {
                first = shown;
            }
        }
        assertTrue(AppStart.click(first.getWindow().getDecorView(), "撤销注销"));
        assertEquals("the first offer open after the screen was recreated acts",
                com.dravador.hfpeohs.splash.SplashTwiceActivity.class.getName(),
                AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void rewardsSignInsAndWithdrawalsAreCounted() throws Exception {
        MineViewModel mine = AppInjector.INSTANCE.get(MineViewModel.class);
        mine.getRewardByActivity(null, "t-1", "120", "sign", null);
        AppStart.settle();
        assertEquals(12, mine.getRewardBean().getValue().getCoin());
        mine.getRewardByActivity(null, "t-1", "120", "sign", null);
        AppStart.settle();
        mine.getHundredSignPreData(null);
        mine.getCoinWithdrawData(null);
        AppStart.settle();
        assertEquals("a transaction is paid once", 12, mine.getCoinWithdrawData().getValue().getCoin());
        assertEquals(1, mine.getSignPreData().getValue().getSignDays());
        assertTrue(mine.getSignPreData().getValue().isSignToday());
        mine.submitCoinWithdraw("5", "0.00");
        AppStart.settle();
        mine.submitCoinWithdraw("50", "0.01");
        AppStart.settle();
        mine.getUserCoinLog(null);
        mine.getHundredRewardLog(null);
        AppStart.settle();
        assertEquals(2, mine.getMListCoinLogData().getValue().size());
        assertEquals(-5, mine.getMListCoinLogData().getValue().get(0).getCoin());
        assertEquals("12", mine.getMRewardLog().getValue().get(0).getReward());
    }

    @Test
    public void weChatIsBoundThenUnbound() throws Exception {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        EventBus.getDefault().post(new WXLoginEvent("wx-code"));
        AppStart.settle();
        assertEquals("取消绑定微信", settings.mBindView.tvBindWxStatus.getText().toString());
        settings.mBindView.rlWechat.performClick();
        AppStart.settle();
        assertEquals("绑定微信", settings.mBindView.tvBindWxStatus.getText().toString());
    }
}
