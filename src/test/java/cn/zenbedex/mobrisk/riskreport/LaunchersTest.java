package cn.zenbedex.mobrisk.riskreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.TDRiskLivenessCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.util.AppContextHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The captcha and liveness launchers hand their callbacks to the services and carry their answers back. */
@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void captchaAndLivenessAnswersReachTheCallbacks() {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
        // the launchers ignore a second start within a second of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TDRiskOption option = new TDRiskOption();
        option.setPartnerCode("zdtrain");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CaptchaLauncher.show(activity, option, new TDRiskCaptchaCallback() {
            @Override
            public void onReady() {
                events.add("captcha ready");
            }

            @Override
            public void onSuccess(String token) {
                events.add("captcha passed " + token);
            }

            @Override
            public void onFailed(int code, String message) {
                events.add("captcha failed " + code + " " + message);
            }
        });
        LivenessLauncher.startLiveness(option, "token", new TDRiskLivenessCallback() {
            @Override
            public void onSuccess(String result) {
                events.add("liveness passed " + result);
            }

            @Override
            public void onError(String code, String message, String sequenceId) {
                events.add("liveness error " + code + " " + message);
            }
        });
        assertEquals(List.of("captcha ready", "captcha failed -1 captcha service unavailable",
                "liveness error -1 liveness detection unavailable"), events);
    }
}
