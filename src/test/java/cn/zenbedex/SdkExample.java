package cn.zenbedex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import cn.zenbedex.android.core.SdkDefaults;
import cn.zenbedex.android.fingerprint.FingerprintAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.TDRiskLivenessCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.riskreport.CaptchaLauncher;
import cn.zenbedex.mobrisk.riskreport.LivenessLauncher;
import cn.zenbedex.mobrisk.riskreport.RiskFacade;
import cn.zenbedex.mobrisk.util.AppContextHolder;
import cn.zenbedex.stub.UploadStubServer;

import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's example (README), as a host app would call it: runs the upload server replacement on 127.0.0.1, points
 * the SDK's domain at it, initialises the agent with options, registers the risk callback through the facade,
 * asks for the device's black box and prints what the collectors sent, as the server decrypted it; then shows a
 * captcha and starts a liveness check through their launchers and prints their answers.
 * Not a test of its own: surefire runs it only when named (-Dtest=SdkExample).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        try (UploadStubServer server = new UploadStubServer(0)) {
            Context app = RuntimeEnvironment.getApplication();
            SdkDefaults.defaultDomain = server.url();
            AppContextHolder.setAppContext(app);

            TDOption option = new TDOption();
            option.setPartnerCode("zdtrain");
            option.setAppKey("zdtrain-app-key");
            option.setWaitTime(3000);
            FingerprintAgent.getInstance().init(option);

            BlockingQueue<String> events = new ArrayBlockingQueue<>(4);
            RiskFacade.registerErrorCallback((code, message) -> System.out.println("== error callback: " + code + " " + message));
            RiskFacade.registerRiskCallback(events::add);
            FingerprintAgent.getInstance().requestDeviceId(app, blackBox -> {
            });
            String blackBox = events.poll(20, TimeUnit.SECONDS);
            System.out.println("== black box handed to the risk callback");
            System.out.println("  " + blackBox);
            System.out.println("== what the upload server received and decrypted");
            for (JSONObject payload : server.received("zdtrain-app-key")) {
                System.out.println("  " + payload.getString("brand") + " / " + payload.getString("model")
                        + ", SDK " + payload.getInt("sdk"));
                JSONObject fields = payload.getJSONObject("fields");
                System.out.println("  " + fields.length() + " collected values: " + fields);
            }
            System.out.println("== device info through the risk facade");
            System.out.println("  " + RiskFacade.getDeviceInfo());

            TDRiskOption riskOption = new TDRiskOption();
            riskOption.setPartnerCode("zdtrain");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CaptchaLauncher.show(activity, riskOption, new TDRiskCaptchaCallback() {
                @Override
                public void onReady() {
                    System.out.println("== captcha ready");
                }

                @Override
                public void onSuccess(String token) {
                    System.out.println("== captcha passed " + token);
                }

                @Override
                public void onFailed(int code, String message) {
                    System.out.println("== captcha failed: " + code + " " + message);
                }
            });
            // the launchers ignore a start within a second of the (emulated) clock's start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            LivenessLauncher.startLiveness(riskOption, "", new TDRiskLivenessCallback() {
                @Override
                public void onSuccess(String result) {
                    System.out.println("== liveness passed " + result);
                }

                @Override
                public void onError(String code, String message, String sequenceId) {
                    System.out.println("== liveness error: " + code + " " + message);
                }
            });
        }
    }
}
