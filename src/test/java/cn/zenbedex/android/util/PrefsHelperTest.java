package cn.zenbedex.android.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void storesUnderTheSetNameAndFallsBackToTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.setPrefsName("sdk_prefs");
        PrefsHelper.putString(context, "token", "abc");
        assertEquals("abc", PrefsHelper.getStringFromPrefs(context, "sdk_prefs", "token", null));
        assertEquals(5, PrefsHelper.getInt(context, "interval", 5));
        PrefsHelper.putInt(context, "interval", 60000);
        assertEquals(60000, PrefsHelper.getInt(context, "interval", 5));
    }
}
