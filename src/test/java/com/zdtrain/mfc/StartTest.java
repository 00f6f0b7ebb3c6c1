package com.zdtrain.mfc;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.dravador.dgkseiat.TaskMainActivity;
import com.dravador.hfpeohs.splash.ScreenActivity;
import com.dravador.hfpeohs.splash.SplashTwiceActivity;
import com.tencent.mmkv.MMKV;
import com.zdtrain.stub.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: consent dialog, silent device login against the backend replacement, on to the second splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiStubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start(false);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** ARouter keeps the Application of its first init: both starts run in one app. */
    @Test
    public void firstStartAsksConsentSecondGoesStraightOn() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Robolectric.buildActivity(ScreenActivity.class).setup();
        AppStart.settle();
        assertNull("no request before consent", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.click(dialog.getWindow().getDecorView(), "同意"));
        Intent splash = AppTestSupport.nextStarted();
        assertEquals(SplashTwiceActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("isAgreePrivacy", false));
        assertFalse(MMKV.defaultMMKV().decodeString("userToken", "").isEmpty());

        Robolectric.buildActivity(SplashTwiceActivity.class, splash).setup();
        assertEquals("after the countdown, the main tabs", TaskMainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        ShadowDialog.reset();
        Robolectric.buildActivity(ScreenActivity.class).setup();
        assertNull("no consent dialog", ShadowDialog.getLatestDialog());
        assertEquals(SplashTwiceActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedLoginStaysOnTheSplash() throws Exception {
        MMKV.defaultMMKV().encode("isAgreePrivacy", true);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        Robolectric.buildActivity(ScreenActivity.class).setup();
        assertNull(AppTestSupport.nextStarted());
        assertEquals("", MMKV.defaultMMKV().decodeString("userToken", ""));
    }

    @Test
    public void anOfferedUpdateOrTheVivoChannelDoesNotHoldTheSplash() throws Exception {
        MMKV.defaultMMKV().encode("isAgreePrivacy", true);
        server.updateType = 1;
        Robolectric.buildActivity(ScreenActivity.class).setup();
        assertEquals(SplashTwiceActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        server.updateType = 0;
        MMKV.defaultMMKV().encode("appChannel", "vivo");
        Robolectric.buildActivity(ScreenActivity.class).setup();
        assertEquals("Android 10 and later read no IMEI", SplashTwiceActivity.class.getName(),
                AppTestSupport.nextStarted().getComponent().getClassName());
    }
}
