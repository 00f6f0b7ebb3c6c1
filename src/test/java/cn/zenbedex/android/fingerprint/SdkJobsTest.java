package cn.zenbedex.android.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.util.Base64;

import cn.zenbedex.android.collector.util.PermissionUtil;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.core.SdkDefaults;
import cn.zenbedex.android.net.NetConfig;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.BlackBoxCodeCollector;
import cn.zenbedex.android.shell.common.ShellInfo;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.riskreport.RiskFacade;
import cn.zenbedex.mobrisk.util.AppContextHolder;
import cn.zenbedex.stub.UploadStubServer;

import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The risk SDK's jobs as a host app calls them: options, collection, encrypted upload, callbacks, facade. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    private UploadStubServer server;
    private Context app;

    @Before
    public void startServer() throws Exception {
        server = new UploadStubServer(0);
        SdkDefaults.defaultDomain = server.url();
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static TDOption option(String appKey, int mask) {
        TDOption option = new TDOption();
        option.setPartnerCode("zdtrain");
        option.setAppKey(appKey);
        option.setWaitTime(3000);
        option.setMask(mask);
        return option;
    }

    private String requestBlackBox() throws InterruptedException {
        BlockingQueue<String> events = new ArrayBlockingQueue<>(4);
        RiskFacade.registerRiskCallback(events::add);
        FingerprintAgent.getInstance().requestDeviceId(app, blackBox -> {
        });
        String blackBox = events.poll(20, TimeUnit.SECONDS);
        assertNotNull(blackBox);
        return blackBox;
    }

    @Test
    public void collectedValuesAreUploadedEncryptedAndTheBlackBoxHandedBack() throws Exception {
        FingerprintAgent.getInstance().init(option("upload-key", 0));
        String blackBox = requestBlackBox();

        JSONObject payload = server.received("upload-key").get(0);
        assertEquals(35, payload.getInt("sdk"));
        String fields = payload.getJSONObject("fields").toString().replace("\\/", "/");
        assertTrue(fields, fields.contains(TimeZone.getDefault().getID()));
        assertTrue(fields, fields.contains(app.getResources().getConfiguration().getLocales().toLanguageTags()));
        assertTrue(new String(Base64.decode(blackBox, Base64.URL_SAFE), StandardCharsets.UTF_8).startsWith("{"));
        String deviceInfo = RiskFacade.getDeviceInfo();
        assertTrue(deviceInfo, new String(Base64.decode(deviceInfo, Base64.URL_SAFE), StandardCharsets.UTF_8).startsWith("{"));
    }

    @Test
    public void collectOnlyOptionHandsBackTheLocalBlackBoxWithoutUploading() throws Exception {
        FingerprintAgent.getInstance().init(option("local-key", 0x10));
        assertTrue(SdkConfig.enableCollect);
        requestBlackBox();
        assertTrue(server.received("local-key").isEmpty());
    }

    @Test
    public void optionsFromTheFacadeReachTheAgentWithTheirLimits() {
        TDRiskOption riskOption = new TDRiskOption();
        riskOption.setPartnerCode("facade-partner");
        riskOption.setAppKey("facade-key");
        RiskFacade.initWithOption(riskOption);
        assertEquals("facade-partner", SdkConfig.partnerCode);
        assertEquals("facade-key", SdkConfig.appKey);
        // a too small black box or HTTP timeout is raised to its floor
        assertEquals(5 * 1024, SdkConfig.maxCacheSize);
        assertEquals(2000, SdkConfig.connectTimeoutMs);
        assertFalse(SdkConfig.enableUpload);

        TDOption option = option("rules-key", 0x2 | 0x200);
        option.setBlackBoxMaxSize(64 * 1024);
        option.setHttpTimeout(9000);
        FingerprintAgent.getInstance().init(option);
        assertEquals(64 * 1024, SdkConfig.maxCacheSize);
        assertEquals(9000, SdkConfig.connectTimeoutMs);
        assertTrue(SdkConfig.enableUpload);
        assertTrue(SdkConfig.enableNetwork);
        assertFalse(SdkConfig.enableCollect);
    }

    @Test
    public void anUnreadableUploadIsAnsweredWithItsReasonAndLogged() throws Exception {
        NetConfig.serverUrl = server.url();
        SdkConfig.partnerCode = "refused-partner";
        SdkConfig.appKey = "refused-key";
        FingerprintAgent.invokeHandleResponse(FingerprintAgent.getInstance(), "not encrypted".getBytes(StandardCharsets.UTF_8));
        assertTrue(ShellInfo.getInfo(), ShellInfo.getInfo().contains("unreadable payload"));
        assertTrue(server.received("refused-key").isEmpty());
    }

    @Test
    public void errorCodesReachTheCallbackRegisteredThroughTheFacade() throws Exception {
        BlockingQueue<String> codes = new ArrayBlockingQueue<>(4);
        RiskFacade.registerErrorCallback((code, message) -> codes.add(code + " " + message));
        BlackBoxCodeCollector.notifyResult(302, "network unavailable");
        assertEquals("302 network unavailable", codes.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void permissionChecksReadEveryPermissionGiven() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionUtil.hasAnyPermission(app, Manifest.permission.READ_PHONE_STATE));
        assertTrue(PermissionUtil.hasAllPermissions(app, Manifest.permission.READ_PHONE_STATE));
        assertFalse("the third is denied", PermissionUtil.hasAllPermissions(app, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA));
    }
}
