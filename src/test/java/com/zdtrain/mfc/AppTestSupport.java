package com.zdtrain.mfc;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravador.bsroynsla.common.base.AppInjector;
import com.blankj.utilcode.util.DeviceUtils;
import com.dravador.bsroynsla.common.repository.CommonRepository;
import com.dravador.bsroynsla.common.utils.kt.UserInfoManager;
import com.tencent.mmkv.MMKV;
import com.zdtrain.stub.ApiStubServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * What each job test starts from: the backend replacement on its default port, the device's id, ARouter joined
 * to this test's Application, and, where asked, consent given and the device signed in.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Each test's app begins with the process-wide singletons it uses fresh: ARouter, EventBus, utilcode. */
    public static void freshProcess() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        for (String type : new String[] {"ARouter", "_ARouter"}) {
            Field hasInit = Class.forName("com.alibaba.android.arouter.launcher." + type).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    public static ApiStubServer start(boolean signIn) throws Exception {
        ApiStubServer server = new ApiStubServer(8091);
        System.setProperty("zdtrain.api", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        freshProcess();
        if (signIn) {
            // as the splash does before it signs in
            MMKV.defaultMMKV().encode("isAgreePrivacy", true);
            MMKV.defaultMMKV().encode("start_ad_dia", true);
            UserInfoManager.INSTANCE.setANDROID_ID(DeviceUtils.getAndroidID());
            try {
                MMKV.defaultMMKV().encode("userToken",
                        AppInjector.INSTANCE.get(CommonRepository.class).toLogin().blockingFirst().getData().getToken());
            } catch (RuntimeException e) {
                server.close();
                throw e;
            }
        }
        return server;
    }

    /** The next Activity the app started, waiting for background requests. */
    public static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            AppStart.settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a toast showed the text. */
    public static boolean toasted(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && findText(toast.getView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }
}
