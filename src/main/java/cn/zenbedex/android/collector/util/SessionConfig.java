package cn.zenbedex.android.collector.util;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.util.AppEnvironment;
import cn.zenbedex.android.util.PrefsHelper;

/**
 * 上报会话的状态: 服务端的回复决定之后是否继续上报; 状态随 appKey 保存, 换了 appKey 重新开始
 */
public final class SessionConfig {

    private static final String KEY_APP_KEY = "session_app_key";
    private static final String KEY_STATE = "session_state";
    private static final String KEY_READY_AT = "session_ready_at";

    private static final SessionConfig INSTANCE = new SessionConfig();

    private volatile State state = State.ENABLED;

    public enum State {
        ENABLED, BLOCKED, RETRY, DEGRADED, FALLBACK
    }

    private SessionConfig() {
    }

    public static SessionConfig getInstance() {
        return INSTANCE;
    }

    public static void setAppKey(Context context, String appKey) {
        if (!TextUtils.equals(appKey, PrefsHelper.getString(context, KEY_APP_KEY, null))) {
            PrefsHelper.putString(context, KEY_APP_KEY, appKey);
            PrefsHelper.putString(context, KEY_STATE, State.ENABLED.name());
        }
    }

    public static void markReady(Context context) {
        PrefsHelper.putString(context, KEY_READY_AT, String.valueOf(System.currentTimeMillis()));
    }

    public static void clearSession(Context context) {
        PrefsHelper.removePref(context, KEY_READY_AT);
        PrefsHelper.putString(context, KEY_STATE, State.ENABLED.name());
    }

    /** Reads back the state last kept for this app's key. */
    public void prepare() {
        Context context = AppEnvironment.getAppContext();
        state = context == null ? State.ENABLED
                : State.valueOf(PrefsHelper.getString(context, KEY_STATE, State.ENABLED.name()));
    }

    public void setState(State state) {
        this.state = state;
        Context context = AppEnvironment.getAppContext();
        if (context != null) {
            PrefsHelper.putString(context, KEY_STATE, state.name());
        }
    }

    public State resolveState(Context context, String appKey) {
        setAppKey(context, appKey);
        return State.valueOf(PrefsHelper.getString(context, KEY_STATE, state.name()));
    }

    /** A retry asked by the server lets the next request go out again. */
    public void prepareSession(Context context) {
        if (state == State.RETRY) {
            setState(State.ENABLED);
        }
    }

    public boolean isSuspended() {
        return state == State.BLOCKED || state == State.DEGRADED;
    }
}
