package com.zdtrain.mfc;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Every route path of the route tables opens its Activity, which comes up with what it injects. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends SignedInTest {
    @Test
    public void eachRouteOpensItsActivity() throws Exception {
        Map<String, String> routes = new LinkedHashMap<>();
        routes.put("/home/ScreenActivity", "com.dravador.hfpeohs.splash.ScreenActivity");
        routes.put("/home/SplashActivity", "com.dravador.hfpeohs.splash.SplashTwiceActivity");
        routes.put("/newTicket1/MainActivity", "com.dravador.dgkseiat.TaskMainActivity");
        routes.put("/newTicket1/MyPrivacySettingActivity", "com.dravador.dgkseiat.mine.MyPrivacySettingActivity");
        routes.put("/newTicket1/MySettingActivity", "com.dravador.dgkseiat.mine.MySettingActivity");
        routes.put("/newTicket1/OptimizeActivity", "com.dravador.dgkseiat.optimize.OptimizeActivity");
        routes.put("/audit/AboutUsActivity", "com.dravador.bsroynsla.common.ui.AboutUsActivity");
        routes.put("/base/BaseWebViewActivity", "com.dravador.bsroynsla.common.base.BaseWebActivity");
        for (Map.Entry<String, String> route : routes.entrySet()) {
            ARouter.getInstance().build(route.getKey()).navigation();
            Intent next = AppTestSupport.nextStarted();
            assertEquals(route.getKey(), route.getValue(), next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(Class.forName(route.getValue()).asSubclass(Activity.class), next)
                    .setup().get();
            assertEquals(route.getKey(), route.getValue(), activity.getClass().getName());
            AppStart.settle();
            while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // what the opened screen starts on its own (the splash moves on) is not this route's
            }
        }
    }
}
