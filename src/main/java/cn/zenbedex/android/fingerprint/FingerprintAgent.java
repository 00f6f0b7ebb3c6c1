/*
 * A singleton agent that collects device data, uploads it to the configured server and hands a
 * device token back to the app. init() applies the TDOption and posts an InitTask to a private
 * worker thread; startCollection() gathers bytes into CollectState and counts down initLatch;
 * uploadData() and handleResponse() send those bytes and turn the server's result code into a
 * stored token and session state. getDeviceId() answers synchronously after waiting on the
 * latches, while requestDeviceId() runs in the background and later delivers a result to every
 * FMCallback queued through registerCallback(). CollectState's numeric states (0, 1, 2), the
 * status string and the static flags are shared by all these paths, and init() must run before
 * getDeviceId() can return anything but the fallback device report.
 */
package cn.zenbedex.android.fingerprint;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.android.fingerprint.collect.ActivityLifecycleTracker;
import cn.zenbedex.android.device.collect.DeviceIdStore;
import cn.zenbedex.android.device.collect.DeviceInfoCollector;
import cn.zenbedex.android.security.crypto.CryptoException;
import cn.zenbedex.android.fingerprint.module.ReportModule;
import cn.zenbedex.android.fingerprint.module.SensorModule;
import cn.zenbedex.android.fingerprint.module.registry.ModuleRegistry;
import cn.zenbedex.android.network.NetworkChangeReceiver;
import cn.zenbedex.android.internal.init.OptionInitializer;
import cn.zenbedex.android.parser.DeviceIdHttpUtil;
import cn.zenbedex.android.internal.state.CachedToken;
import cn.zenbedex.android.internal.state.CollectState;
import cn.zenbedex.android.fingerprint.util.ApiGuard;
import cn.zenbedex.android.collector.util.NetworkTypeHelper;
import cn.zenbedex.android.fingerprint.util.PrefStore;
import cn.zenbedex.android.collector.util.ServiceRegistry;
import cn.zenbedex.android.collector.util.SessionConfig;
import cn.zenbedex.android.collector.util.TokenManager;
import cn.zenbedex.android.net.NetConfig;
import cn.zenbedex.android.net.ThreadManager;
import cn.zenbedex.android.util.AppEnvironment;
import cn.zenbedex.android.util.Logger;
import cn.zenbedex.android.util.PrefsHelper;
import cn.zenbedex.android.config.SdkConfig;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.BlackBoxCodeCollector;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellInfo;
import cn.zenbedex.android.shell.inter.FMCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class FingerprintAgent {
    /**
     * Set once by the static initializer; when false, init() only releases the latches and
     * getDeviceId() falls straight to TokenManager.buildDeviceReport().
     */
    public static boolean nativeLoaded;
    /**
     * Makes uploadData() register the network receiver and listener at most once; nothing in this
     * class clears it.
     */
    public static boolean listenerRegistered = false;
    /**
     * Callbacks waiting for a result. registerCallback() and notifyCallbacks() both lock on
     * FingerprintAgent.class, and each notifyCallbacks() call empties the queue.
     */
    private static final ArrayDeque pendingCallbacks = new ArrayDeque();
    /**
     * Cleared when collection fails with CryptoException; getDeviceId() then returns the stored
     * token instead of generating one.
     */
    public static volatile boolean dataReady = true;
    /**
     * True when handleResponse() skipped the request because PrefStore already holds an entry for
     * the partner code; uploadData() then skips its delayed re-upload.
     */
    static boolean fromCache = false;
    /**
     * Prefix-to-alias table read by applyChannelTag() to pick a report tag from a host value.
     */
    final Map channelMap = new KeyAliasMap(this);
    /**
     * Keeps the activity lifecycle tracker from being registered twice when startCollection() runs
     * again.
     */
    boolean lifecycleRegistered = false;
    /**
     * When true, init() only logs and creates no new latch and posts no task.
     */
    volatile boolean initialized;
    public TDOption options;
    /**
     * Set by init(); getDeviceId() needs it, and awaitInitialization() waits up to 200 ms for it
     * when off the main thread.
     */
    volatile boolean started = false;
    /**
     * Outcome of the last step. The literal "degraded" makes handleResponse() ignore every later
     * payload.
     */
    public String status;
    /**
     * Compared with SystemClock.elapsedRealtime(), so it is a boot-relative time in milliseconds;
     * with 0, any uptime past one day makes tryRefresh() refresh.
     */
    long lastRefreshTime;
    /**
     * Count-2 latch created by init(). startCollection() and releaseLatches() count it down, it is
     * passed to the collector, and awaitInitialization() waits on it with a timeout.
     */
    CountDownLatch initLatch;
    /**
     * Created only by awaitInitialization() off the main thread, so releaseLatches() can cut that
     * 200 ms wait short.
     */
    CountDownLatch mainLatch;
    DeviceInfoCollector dataCollector;
    /**
     * Serializes the early-exit checks of handleResponse() that read lastResponse and status.
     */
    private final Object lock;
    /**
     * Payload of the last request that returned the success code; an identical payload later is
     * not sent again.
     */
    private volatile byte[] lastResponse;
    /**
     * Registered with NetworkChangeReceiver when uploadData() finds no connection.
     */
    final NetworkChangeReceiver.NetworkListener callbackListener;
    /**
     * Started in the constructor and kept for the agent's life; init() posts InitTask to it
     * through workerHandler.
     */
    private HandlerThread workerThread;
    private Handler workerHandler;

    static {
        // Runs once when the class loads. Success sets nativeLoaded; any Throwable leaves it
        // false, records the error and reports result code 400.
        try {
            System.currentTimeMillis();
            OptionInitializer.startCollection(AppEnvironment.getAppContext(), decodeString("", 89), decodeString("", 24), null);
            nativeLoaded = true;

        } catch (Throwable e) {
            nativeLoaded = false;
            ShellInfo.record(ShellInfo.Category.ERROR, e.getMessage());
            BlackBoxCodeCollector.notifyResult(400, decodeString("", 84));
        }
    }

    /**
     * Starts the worker thread at once so workerHandler is ready before init() posts to it.
     */
    public FingerprintAgent() {
        status = decodeString("", 87);
        lastRefreshTime = 0;
        initLatch = null;
        mainLatch = null;
        lock = new Object();
        callbackListener = new StateChangeListener(this);
        workerThread = new HandlerThread(decodeString("", 112));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Holder idiom: the instance is built on the first call, and the JVM's class-initialization
     * rules make that thread-safe without a lock.
     */
    public static FingerprintAgent getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Both branches read the same token; only the mode passed to generateUniqueId() differs, 1
     * when the collect state is ready and 0 otherwise.
     */
    private static String resolveLocalValue(CollectState collectState) {
        int mode;
        String token;
        if (collectState.isReady()) {
            token = TokenManager.getToken();
            mode = 1;
        } else {
            token = TokenManager.getToken();
            mode = 0;
        }

        String uniqueId = TokenManager.generateUniqueId(token, mode);
        return uniqueId;
    }

    // Decodes an obfuscated string constant; the key selects the xor mask.
    private static String decodeString(String encoded, int key) {
        try {
            byte mask = (byte)(key ^ 102);
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            int index;
            for(index = 0; index < length; ++index) {
                bytes[index] = (byte)("".indexOf(chars[index << 1]) << 4 | "".indexOf(chars[(index << 1) + 1]));
            }

            bytes[0] = (byte)(bytes[0] ^ 1);
            byte previous = bytes[0];

            for(index = 1; index < length; ++index) {
                bytes[index] = (byte)(previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }

            String decoded = new String(bytes, "");
            return decoded;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null and already-queued callbacks (by equals) are ignored. Synchronizing the static method
     * locks the class, the same monitor notifyCallbacks() uses.
     */
    public static synchronized void registerCallback(FMCallback callback) {
        if (callback != null && !pendingCallbacks.contains(callback)) {
            pendingCallbacks.offer(callback);
        }

    }

    /**
     * Sends collected bytes to NetConfig.serverUrl and applies the reply: stores the token and
     * settings on success, sets a SessionConfig state for the known failure codes, and always
     * leaves CollectState at 0 or 1 unless it throws. Throws on an empty reply so uploadData() can
     * reschedule.
     */
    private void handleResponse(byte[] payload) throws Exception {
        CollectState collectState = CollectState.getInstance();
        int refreshInterval;
        synchronized(lock) {
            refreshInterval = 0;
            // A null payload and a payload equal to the last accepted one both reset the state to
            // 0, but a degraded status returns without touching state.
            if (payload == null) {
                collectState.setState(0);
                return;
            }

            if ("degraded".equals(status)) {
                return;
            }

            if (lastResponse != null && Arrays.equals(lastResponse, payload)) {
                collectState.setState(0);
                return;
            }
        }

        // An existing PrefStore entry for the partner code counts as a cached answer: state 1, no
        // network request.
        if (PrefStore.containsKey(AppEnvironment.getAppContext(), SdkConfig.partnerCode)) {
            fromCache = true;
            status = decodeString("", 12);
            collectState.setState(1);
            return;
        }

        fromCache = false;
        status = decodeString("", 7);
        Map params = new HashMap();
        params.put(decodeString("", 30), SdkConfig.partnerCode);
        params.put(decodeString("", 100), decodeString("", 46));
        params.put(decodeString("", 40), SdkConfig.appKey);
        String url = NetConfig.serverUrl;
        System.currentTimeMillis();
        // requestMode chooses between a request carrying a native header, whose reply config comes
        // from a native call, and a plain request whose config is a JSON field.
        boolean nativeMode = decodeString("", 75).equals(SdkConfig.requestMode);
        JSONObject config = null;
        String responseText;
        String code;
        String message;
        if (nativeMode) {
            Map headers = new HashMap();
            Object nativeHeader = HelperJNI.OO0oOOO0O0OO00(73, new Object[0]);
            // The native result is added as a header only when it is a String; null or any other
            // type sends no header.
            if (nativeHeader != null && nativeHeader instanceof String) {
                headers.put(decodeString("", 84), (String) nativeHeader);
            }

            responseText = DeviceIdHttpUtil.sendRequest(url, headers, params, payload, 2);
            if (TextUtils.isEmpty(responseText)) {
                throw new Exception(decodeString("", 9));
            }

            JSONObject response = new JSONObject(responseText);
            code = response.optString(decodeString("", 72));
            message = response.optString(decodeString("", 110));
            String encodedConfig = response.optString(decodeString("", 61), "");
            // The config is decoded natively only when the reply carries that field. A null native
            // result leaves config null, which sends a success reply into the no-config branch
            // below.
            if (!TextUtils.isEmpty(encodedConfig)) {
                Object decodedConfig = HelperJNI.OO0oOOO0O0OO00(75, new Object[0]);
                if (decodedConfig != null) {
                    config = new JSONObject(new String((byte[]) decodedConfig, StandardCharsets.UTF_8));
                } else {
                    status = decodeString("", 62);
                    ShellInfo.record(ShellInfo.Category.NETWORK, decodeString("", 1));
                }
            }
        } else {
            if (!SdkConfig.enableLocation) {
                // enableLocation picks between sendRequest modes 0 and 1; the native path always
                // uses mode 2.
                responseText = DeviceIdHttpUtil.sendRequest(url, null, params, payload, 1);
            } else {
                responseText = DeviceIdHttpUtil.sendRequest(url, null, params, payload, 0);
            }

            if (TextUtils.isEmpty(responseText)) {
                throw new Exception(decodeString("", 75));
            }

            JSONObject response = new JSONObject(responseText);
            code = response.optString(decodeString("", 61));
            message = response.optString(decodeString("", 57));
            config = response.optJSONObject(decodeString("", 18));
        }

        SessionConfig sessionConfig = SessionConfig.getInstance();
        ServiceRegistry serviceRegistry = ServiceRegistry.getInstance();
        // Success: remembering the payload makes an identical later payload short-circuit at the
        // top.
        if (decodeString("", 15).equals(code)) {
            lastResponse = payload;
            status = decodeString("", 5);
            if (config != null) {
                collectState.reset();
                String token = config.optString(decodeString("", 115));
                String tag = config.optString(decodeString("", 117));
                JSONObject settings = config.optJSONObject(decodeString("", 71));
                // Defaults when settings or a key are missing: refresh interval 0, retention 24,
                // probe flag -1 and port 443.
                int retention = 24;
                if (settings != null) {
                    refreshInterval = settings.optInt(decodeString("", 50), 0);
                    retention = settings.optInt(decodeString("", 89), 24);
                    int probeFlag = settings.optInt(decodeString("", 112), -1);
                    int port = settings.optInt(decodeString("", 92), 443);
                    // The probe runs only when the probe flag is present and a host can be taken
                    // from serverUrl; JniCallTask is handed that host, the port and the new token.
                    if (probeFlag != -1) {
                        String host = OptionInitializer.extractFirstGroup(NetConfig.serverUrl);
                        if (!TextUtils.isEmpty(host)) {
                            ThreadManager.postToHandler(new JniCallTask(this, host, port, token));
                        }
                    }
                }

                TokenManager.setToken(token);
                PrefsHelper.putString(AppEnvironment.getAppContext(), decodeString("", 101), tag);
                serviceRegistry.registerServices(AppEnvironment.getAppContext(), config);
                long now = System.currentTimeMillis();
                // Timestamp, refresh interval and retention are stored under the partner code, the
                // same key the PrefStore.containsKey() check above uses.
                PrefStore.saveTimestamp(AppEnvironment.getAppContext(), SdkConfig.partnerCode, now, refreshInterval);
                PrefStore.saveInt(AppEnvironment.getAppContext(), SdkConfig.partnerCode, retention);
                // The timestamped token copy is written only while SdkConfig.isInitialized is
                // false.
                if (!SdkConfig.isInitialized) {
                    TokenManager.saveTimestampedToken(AppEnvironment.getAppContext(), token, now);
                }
            } else {
                status = decodeString("", 67);
                collectState.setState(1);
                ShellInfo.record(ShellInfo.Category.CRYPTO, decodeString("", 25));
            }

            // Runs for both success branches, with or without config.
            DeviceIdStore.getInstance().saveDeviceIdAsync(AppEnvironment.getAppContext());
            SessionConfig.markReady(AppEnvironment.getAppContext());
        } else if (decodeString("", 74).equals(code)) {
            status = decodeString("", 30);
            sessionConfig.setState(SessionConfig.State.BLOCKED);
            collectState.setState(1);
            ShellInfo.record(ShellInfo.Category.PROXY, message);
        } else if (decodeString("", 18).equals(code)) {
            status = decodeString("", 101);
            sessionConfig.setState(SessionConfig.State.RETRY);
            collectState.setState(1);
            ShellInfo.record(ShellInfo.Category.STORAGE, message);
            SessionConfig.clearSession(AppEnvironment.getAppContext());
        } else if (decodeString("", 98).equals(code)) {
            // This literal is what the early check compares against, so after this code no later
            // payload is processed.
            status = "degraded";
            sessionConfig.setState(SessionConfig.State.DEGRADED);
            collectState.setState(1);
            ShellInfo.record(ShellInfo.Category.CACHE, message);
        } else if (decodeString("", 25).equals(code)) {
            status = decodeString("", 113);
            sessionConfig.setState(SessionConfig.State.FALLBACK);
            collectState.setState(1);
            ShellInfo.record(ShellInfo.Category.RESULT, message);
        } else {
            // An unrecognized code records the whole reply text instead of the message.
            status = decodeString("", 72);
            collectState.setState(1);
            ShellInfo.record(ShellInfo.Category.CRYPTO, responseText);
        }

        // Reached on every path that gets a parsed reply, but not on the early returns or when an
        // exception is thrown.
        ShellInfo.record(ShellInfo.Category.CORE);
    }

    /**
     * An empty value sets a fixed tag. Otherwise the tag is the alias of the first key, in the
     * map's iteration order, that the value starts with, or "" when none matches; with keys "ab"
     * and "abc", the value "abcd" takes whichever key iterates first.
     */
    static void applyChannelTag(FingerprintAgent agent, String value) {
        ReportModule module = (ReportModule) ModuleRegistry.get(decodeString("", 115));
        if (module != null) {
            if (TextUtils.isEmpty(value)) {
                module.updateTag(decodeString("", 20));
                return;
            }

            // Pick the alias of the first key the value starts with.
            Iterator iterator = agent.channelMap.entrySet().iterator();
            String tag;
            while (true) {
                if (!iterator.hasNext()) {
                    tag = "";
                    break;
                }

                Map.Entry entry = (Map.Entry) iterator.next();
                if (value.startsWith((String) entry.getKey())) {
                    tag = (String) entry.getValue();
                    break;
                }
            }

            module.updateTag(tag);
        }
    }

    /**
     * Changes the server URL for every later request, then retags reports to match the new host.
     */
    static void setHost(FingerprintAgent agent, String host) {
        NetConfig.serverUrl = host;
        applyChannelTag(agent, host);
    }

    static void reportAppVersion(FingerprintAgent agent, Context context) {
        ReportModule module = (ReportModule) ModuleRegistry.get(decodeString("", 12));
        if (module != null) {
            // PackageInfo is fetched through ApiGuard; a null result reports a null version name
            // rather than failing.
            PackageInfo info = (PackageInfo) ApiGuard.invoke(ApiGuard.KEYS[0], new PackageInfoAction(agent, context));
            String versionName = info != null ? info.versionName : null;
            module.report(context, 1, decodeString("", 59), versionName);
        }
    }

    /**
     * Collects device data on the calling thread and stores it in CollectState. Every exit path
     * counts initLatch down once and unregisters the sensor module if it was registered.
     */
    static void startCollection(FingerprintAgent agent, Context context) {
        CollectState collectState = CollectState.getInstance();
        ShellInfo.record(ShellInfo.Category.STARTUP);
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null && !agent.lifecycleRegistered) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
            agent.lifecycleRegistered = true;
        }

        if (context != null) {
            try {
                // If the native call fails, the library is loaded and the call retried once; a
                // second failure is ignored and collection continues.
                HelperJNI.OO0oOOO0O0OO00(21, new Object[0]);
            } catch (Throwable e) {
                try {
                    System.loadLibrary(decodeString("", 89));
                    HelperJNI.OO0oOOO0O0OO00(21, new Object[0]);
                } catch (Throwable ignored) {
                }
            }
        }

        Logger.logInfo(decodeString("", 79));
        SensorManager sensorManager = null;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(decodeString("", 82));
            // With a null receiver, registerReceiver() registers nothing and returns the current
            // sticky broadcast, which gives a one-shot reading of the extra.
            Intent intent = context.registerReceiver(null, filter, decodeString("", 56), null);
            if (intent != null) {
                FMAgent.usbConnected = intent.getBooleanExtra(decodeString("", 104), false);
            }
        } catch (Throwable ignored) {
        }

        try {
            // Sensors are listened to only during collection; the unregister calls below stop them
            // again.
            if (SdkConfig.enableSensor) {
                sensorManager = (SensorManager) context.getSystemService(decodeString("", 64));
                SensorModule sensorModule = (SensorModule) ModuleRegistry.get(decodeString("", 110));
                if (sensorModule != null) {
                    sensorModule.register(sensorManager);
                }
            }

            agent.status = decodeString("", 30);
            // collectData() throws CryptoException when the collector yields no bytes, which the
            // catch below turns into dataReady = false.
            byte[] data = agent.collectData();
            dataReady = true;
            collectState.setData(data);
            collectState.setState(1);
        } catch (Throwable e) {
            try {
                if (e instanceof CryptoException) {
                    dataReady = false;
                }

                // State 0 marks collection as failed. If even this throws, the inner catch does
                // the same cleanup and rethrows.
                collectState.setState(0);
            } catch (Throwable inner) {
                CountDownLatch latch = agent.initLatch;
                if (latch != null) {
                    latch.countDown();
                }

                if (SdkConfig.enableSensor && sensorManager != null) {
                    SensorModule sensorModule = (SensorModule) ModuleRegistry.get(decodeString("", 42));
                    if (sensorModule != null) {
                        sensorModule.unregister(sensorManager);
                    }
                }

                throw inner;
            }

            CountDownLatch latch = agent.initLatch;
            if (latch != null) {
                latch.countDown();
            }

            if (SdkConfig.enableSensor && sensorManager != null) {
                SensorModule sensorModule = (SensorModule) ModuleRegistry.get(decodeString("", 43));
                if (sensorModule != null) {
                    sensorModule.unregister(sensorManager);
                    return;
                }
            }

            return;
        }

        CountDownLatch latch = agent.initLatch;
        if (latch != null) {
            latch.countDown();
        }

        if (SdkConfig.enableSensor && sensorManager != null) {
            SensorModule sensorModule = (SensorModule) ModuleRegistry.get(decodeString("", 74));
            if (sensorModule != null) {
                sensorModule.unregister(sensorManager);
            }
        }
    }

    /**
     * Background path for requestDeviceId(). It validates serverUrl, then the partner code; either
     * missing delivers the demotion payload. Otherwise it delivers a result through
     * notifyCallbacks() now or through a TokenCallback once posted work finishes, and any
     * exception is wrapped and delivered.
     */
    static void dispatchDeviceIdRequest(FingerprintAgent agent, Context context, FMCallback callback) {
        String result;
        if (!OptionInitializer.checkNotEmptyOrReport(context, NetConfig.serverUrl, ShellInfo.Errors.Reasons.getReason())) {
            ShellInfo.record(ShellInfo.Category.DEVICE, ShellInfo.Errors.Reasons.getReason());
            result = TokenManager.buildEventPayload(agent.dataCollector.getDemotionInfo());
        } else if (OptionInitializer.checkNotEmptyOrReport(context, SdkConfig.partnerCode, ShellInfo.Details.Notes.getNote())) {
            try {
                SessionConfig sessionConfig = SessionConfig.getInstance();
                SessionConfig.State state = sessionConfig.resolveState(context, SdkConfig.appKey);
                sessionConfig.setState(state);
                String token;
                if (state.equals(SessionConfig.State.ENABLED)) {
                    CollectState collectState = CollectState.getInstance();
                    // True means a refresh was posted with a TokenCallback that will notify later,
                    // so nothing more is done here.
                    if (agent.tryRefresh(context, callback)) {
                        return;
                    }

                    if (!SdkConfig.enableCollect) {
                        // When tryAdvance(1, 2) succeeds, the stored data goes to a worker whose
                        // TokenCallback notifies. Otherwise an idle state answers at once; if
                        // neither holds, this call notifies nothing and the callbacks stay queued.
                        if (collectState.tryAdvance(1, 2)) {
                            ShellInfo.record(ShellInfo.Category.CORE, decodeString("", 50));
                            agent.postToWorker(collectState.getData(), agent.new TokenCallback(context));
                        } else if (collectState.isIdle()) {
                            token = agent.getDeviceToken(context);
                            agent.notifyCallbacks(token);
                        }
                    } else {
                        ShellInfo.record(ShellInfo.Category.TIMEOUT, decodeString("", 49));
                        token = TokenManager.buildEventPayload(agent.dataCollector.getDemotionInfo());
                        agent.notifyCallbacks(token);
                    }
                } else {
                    sessionConfig.prepareSession(context);
                    token = TokenManager.buildEventPayload(agent.dataCollector.getDemotionInfo());
                    agent.notifyCallbacks(token);
                }

                Logger.logInfo(decodeString("", 71));
                return;
            } catch (Throwable e) {
                result = ShellInfo.wrap(e).toString();
            }
        } else {
            ShellInfo.record(ShellInfo.Category.SENSOR, ShellInfo.Details.Notes.getNote());
            result = TokenManager.buildEventPayload(agent.dataCollector.getDemotionInfo());
        }

        agent.notifyCallbacks(result);
    }

    /**
     * Runs the upload on the CPU pool; a rejected submission is swallowed.
     */
    static void postUpload(FingerprintAgent agent, byte[] data) {
        try {
            ThreadManager.executeCpu(new UploadTask(agent, data));
        } catch (Throwable ignored) {
        }
    }

    static void uploadData(FingerprintAgent agent, byte[] data) {
        // Offline: the upload is dropped, state is set to 1 and the network listener is registered
        // once.
        if (!NetworkTypeHelper.isNetworkConnected(AppEnvironment.getAppContext())) {
            if (!listenerRegistered) {
                listenerRegistered = true;
                NetworkChangeReceiver.register(AppEnvironment.getAppContext());
                NetworkChangeReceiver.addListener(agent.callbackListener);
            }

            CollectState.getInstance().setState(1);
            return;
        }

        SessionConfig sessionConfig = SessionConfig.getInstance();
        try {
            agent.handleResponse(data);
            // After a reply with this status code that was not served from cache, the complete
            // bytes are uploaded again in 3 seconds unless the session is suspended.
            if (decodeString("", 33).equals(agent.status) && !fromCache
                    && agent.dataCollector != null && !sessionConfig.isSuspended()) {
                agent.scheduleDelayed(agent.dataCollector.getCompleteBytes(), 3000L);
            }
        } catch (Throwable e) {
            // Any failure, including an empty reply, also retries after 3 seconds, without the
            // cache check.
            agent.status = decodeString("", 23);
            if (agent.dataCollector != null && !sessionConfig.isSuspended()) {
                agent.scheduleDelayed(agent.dataCollector.getCompleteBytes(), 3000L);
            }
        }
    }

    /**
     * If init() has not run, off the main thread it waits up to 200 ms on a fresh mainLatch; the
     * main thread is never held for this. It then waits on initLatch on any thread for timeoutMs,
     * or three times that when extended; for example, 2000 becomes 6000 ms. A timeout is recorded,
     * not thrown.
     */
    private void awaitInitialization(boolean extended) {
        if (!started) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                CountDownLatch latch = mainLatch = new CountDownLatch(1);

                try {
                    latch.await(200L, TimeUnit.MILLISECONDS);
                } catch (Exception ignored) {
                }
            }

            if (!started) {
                ShellInfo.record(ShellInfo.Category.INIT, decodeString("", 117));
                Logger.logWarning(decodeString("", 49));
            }
        }

        if (initLatch != null) {
            try {
                int timeout;
                if (extended) {
                    timeout = SdkConfig.timeoutMs * 3;
                } else {
                    timeout = SdkConfig.timeoutMs;
                }

                if (!initLatch.await(timeout, TimeUnit.MILLISECONDS)) {
                    ShellInfo.Category category;
                    if (extended) {
                        category = ShellInfo.Category.LOAD;
                    } else {
                        category = ShellInfo.Category.WAIT;
                    }

                    ShellInfo.record(category, decodeString("", 28) + timeout + decodeString("", 49));
                }
            } catch (Throwable ignored) {
            }
        }

    }

    /**
     * Uses a new thread per call. Both messages go on the same looper with the same delay, so the
     * upload task is queued ahead of quitSafely(), which lets messages already due run before the
     * thread stops.
     */
    private void scheduleDelayed(byte[] data, long delay) {
        HandlerThread thread = new HandlerThread(decodeString("", 52));
        thread.start();
        (new Handler(thread.getLooper())).postDelayed(new ReportingByteTask(this, data), delay);
        (new Handler(thread.getLooper())).postDelayed(thread::quitSafely, delay);
    }

    private void postToWorker(byte[] data, CompletionListener listener) {
        ThreadManager.executeCpu(new CompletionTask(this, data, listener));
    }

    /**
     * A recent cached token becomes the current token and yields a mode-0 id; otherwise the
     * demotion payload is returned.
     */
    private String readLocalId(Context context) {
        if (TokenManager.isRecentToken(context)) {
            CachedToken cached = TokenManager.readCachedToken(context);
            if (cached != null) {
                TokenManager.setToken(cached.getValue());
                return TokenManager.generateUniqueId(cached.getValue(), 0);
            }
        }

        return TokenManager.buildEventPayload(this.dataCollector.getDemotionInfo());
    }

    final byte[] collectData() throws Exception {
        // Count 3 is counted down by the collector. After 10 seconds the method goes on anyway and
        // reads whatever bytes are complete.
        CountDownLatch latch = new CountDownLatch(3);
        dataCollector.collect(options, initLatch, latch);

        try {
            latch.await(10000L, TimeUnit.MILLISECONDS);
        } catch (Throwable ignored) {
        }

        dataCollector.reportElapsed();
        byte[] data = dataCollector.getCompleteBytes();
        if (data == null) {
            throw new CryptoException(decodeString("", 101));
        } else {
            return data;
        }
    }

    /**
     * A valid, non-empty token gives a mode-0 id. An invalid token after initialization gives the
     * demotion payload. Every other case, including a valid but empty token, falls to
     * readLocalId().
     */
    final String getDeviceToken(Context context) {
        if (!TokenManager.isTokenValid()) {
            if (SdkConfig.isInitialized) {
                return TokenManager.buildEventPayload(dataCollector.getDemotionInfo());
            }
        } else {
            String token = TokenManager.getToken();
            if (!TextUtils.isEmpty(token)) {
                return TokenManager.generateUniqueId(token, 0);
            }
        }

        return this.readLocalId(context);
    }

    /**
     * Synchronous counterpart of dispatchDeviceIdRequest(): same validation and state resolution,
     * but it returns a value instead of notifying. Any Throwable becomes the wrapped error string.
     */
    private String generateToken(Context context) {
        try {
            SessionConfig sessionConfig = SessionConfig.getInstance();
            if (!OptionInitializer.checkNotEmptyOrReport(context, NetConfig.serverUrl, ShellInfo.Errors.Reasons.getReason())) {
                ShellInfo.record(ShellInfo.Category.DEVICE, ShellInfo.Errors.Reasons.getReason());
                return TokenManager.buildEventPayload(dataCollector.getDemotionInfo());
            }

            if (!OptionInitializer.checkNotEmptyOrReport(context, SdkConfig.partnerCode, ShellInfo.Details.Notes.getNote())) {
                ShellInfo.record(ShellInfo.Category.SENSOR, ShellInfo.Details.Notes.getNote());
                return TokenManager.buildEventPayload(dataCollector.getDemotionInfo());
            }

            SessionConfig.State state = sessionConfig.resolveState(context, SdkConfig.appKey);
            sessionConfig.setState(state);
            if (state.equals(SessionConfig.State.ENABLED)) {
                CollectState collectState = CollectState.getInstance();
                // With a null callback tryRefresh() cannot return true, so the result is ignored
                // and the steps below still run.
                this.tryRefresh(context, null);
                if (collectState.tryAdvance(1, 2)) {
                    ShellInfo.record(ShellInfo.Category.CORE, decodeString("", 92));
                    this.postToWorker(collectState.getData(), new FingerprintAgent.TokenCallback(context));
                }

                if (!SdkConfig.enableCollect) {
                    // A valid token is turned into an id, cached and returned; an empty id returns
                    // the raw token instead.
                    if (TokenManager.isTokenValid()) {
                        String token = resolveLocalValue(collectState);
                        if (TextUtils.isEmpty(token)) {
                            return TokenManager.getToken();
                        }

                        TokenManager.saveCache(context, token);
                        Logger.logInfo(decodeString("", 13));
                        return token;
                    }

                    // Before initialization, a recent cached token is promoted to the current
                    // token and used the same way.
                    if (!SdkConfig.isInitialized) {
                        CachedToken cached = TokenManager.readCachedToken(context);
                        if (cached != null && TokenManager.isRecentToken(context)) {
                            TokenManager.setToken(cached.getValue());
                            String token = resolveLocalValue(collectState);
                            if (TextUtils.isEmpty(token)) {
                                return TokenManager.getToken();
                            }

                            TokenManager.saveCache(context, token);
                            Logger.logInfo(decodeString("", 8));
                            return token;
                        }
                    }
                } else {
                    ShellInfo.record(ShellInfo.Category.TIMEOUT, decodeString("", 90));
                }
            } else {
                sessionConfig.prepareSession(context);
            }

            Logger.logInfo(decodeString("", 90));
            return TokenManager.buildEventPayload(dataCollector.getDemotionInfo());
        } catch (Throwable e) {
            return ShellInfo.wrap(e).toString();
        }
    }

    /**
     * Two count-downs take init()'s count-2 latch to zero, so waiters return at once instead of
     * timing out when the native code is missing.
     */
    private void releaseLatches() {
        int round = 0;

        while(round < 2) {
            if (initLatch != null) {
                initLatch.countDown();
            }

            round++;
        }

        if (mainLatch != null) {
            mainLatch.countDown();
        }

    }

    static void awaitExtended(FingerprintAgent agent, boolean extended) {
        // Passes true whatever extended is, so callers always get the tripled timeout.
        agent.awaitInitialization(true);
    }

    /**
     * Static entry point that gives the nested task classes access to the private
     * handleResponse().
     */
    static void invokeHandleResponse(FingerprintAgent agent, byte[] data) throws Exception {
        agent.handleResponse(data);
    }

    final boolean tryRefresh(Context context, FMCallback callback) {
        // Refresh only when at least a whole day has passed since the last refresh.
        if ((int) ((SystemClock.elapsedRealtime() - this.lastRefreshTime) / 86400000L) > 0 && context != null) {
            CollectState collectState = CollectState.getInstance();
            this.init(this.options);
            // A waiting callback gets the extended timeout.
            this.awaitInitialization(callback != null);
            if (this.dataCollector != null) {
                collectState.setState(2);
                ShellInfo.record(ShellInfo.Category.CORE, decodeString("", 53));
                this.postToWorker(collectState.getData(), new FingerprintAgent.TokenCallback(context));
                if (callback != null) {
                    // True only when a callback was given and a collector exists, which tells the
                    // caller that a TokenCallback will deliver the result.
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Blocks for up to the normal timeout. Without native code, init() or a context, it returns
     * the device report; when the last collection failed, it returns the stored token if there is
     * one.
     */
    public final String getDeviceId(Context context) {
        this.awaitInitialization(false);
        String token;
        if (nativeLoaded && this.started && context != null) {
            if (dataReady) {
                return this.generateToken(context);
            }

            token = TokenManager.loadStoredToken(context);
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }

        token = TokenManager.buildDeviceReport(context);
        return token;
    }

    public final void requestDeviceId(Context context, FMCallback callback) {
        // Returns at once; StartupTask runs on the cached pool and the result reaches the queued
        // callbacks.
        ThreadManager.executeCached(new StartupTask(this, callback, context));
    }

    /**
     * The TDOption must not be null: getAppKey() is called on it even when applyOption() fails,
     * and applyOption() failures are ignored.
     */
    public final void init(TDOption option) {
        try {
            OptionInitializer.applyOption(option);
        } catch (Throwable ignored) {
        }

        SessionConfig sessionConfig = SessionConfig.getInstance();
        SessionConfig.setAppKey(AppEnvironment.getAppContext(), option.getAppKey());
        OptionInitializer.checkNotEmptyOrReport(AppEnvironment.getAppContext(), NetConfig.serverUrl, ShellInfo.Errors.Reasons.getReason());
        OptionInitializer.checkNotEmptyOrReport(AppEnvironment.getAppContext(), SdkConfig.partnerCode, ShellInfo.Details.Notes.getNote());
        if (this.initialized) {
            Logger.logInfo(decodeString("", 119));
        } else {
            // Each call that gets here replaces initLatch with a new count-2 latch and marks the
            // agent started before any work is posted.
            this.initLatch = new CountDownLatch(2);
            this.started = true;
            if (!nativeLoaded) {
                this.releaseLatches();
            } else {
                this.workerHandler.post(new InitTask(this, sessionConfig, option));
            }
        }
    }

    /**
     * Drains the queue under the class lock and dispatches each callback on the cached pool with
     * the same result; null entries are removed too. Afterwards an offline device reports code
     * 302, and black-box codes are reported on every call.
     */
    public final void notifyCallbacks(String result) {
        synchronized(FingerprintAgent.class) {
            Iterator iterator = pendingCallbacks.iterator();

            FMCallback callback;
            while(iterator.hasNext()) {
                callback = (FMCallback)iterator.next();
                if (callback != null) {
                    ThreadManager.executeCached(new EventDispatchTask(this, callback, result));
                }

                iterator.remove();
            }
        }

        if (AppEnvironment.getAppContext() != null && !NetworkTypeHelper.isNetworkConnected(AppEnvironment.getAppContext())) {
            BlackBoxCodeCollector.notifyResult(302, decodeString("", 94));
        }

        BlackBoxCodeCollector.reportBlackBoxCodes(null, null);
    }

    /**
     * Passed to CompletionTask through postToWorker().
     */
    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Loaded only when getInstance() is first called, so the constructor and its worker thread
     * start then.
     */
    static final class SingletonHolder {
        static final FingerprintAgent INSTANCE = new FingerprintAgent();
    }

    /**
     * Completion step for posted collection work. An idle state gives a cached mode-0 id when the
     * token is valid, otherwise the demotion payload; any other state is set to 1 and answered by
     * getDeviceToken(). Every path ends in notifyCallbacks().
     */
    final class TokenCallback implements CompletionListener {
        /**
         * The same object as the implicit outer reference, kept as a named field.
         */
        private FingerprintAgent outer = FingerprintAgent.this;
        private final Context context;

        public TokenCallback(Context context) {
            this.context = context;
        }

        @Override
        public final void onComplete() {
            CollectState collectState = CollectState.getInstance();
            String result;
            if (collectState.isIdle()) {
                if (TokenManager.isTokenValid()) {
                    result = TokenManager.generateUniqueId(TokenManager.getToken(), 0);
                    TokenManager.saveCache(this.context, result);
                } else {
                    result = TokenManager.buildEventPayload(outer.dataCollector.getDemotionInfo());
                }
            } else {
                collectState.setState(1);
                result = outer.getDeviceToken(this.context);
            }

            outer.notifyCallbacks(result);
        }
    }
}
