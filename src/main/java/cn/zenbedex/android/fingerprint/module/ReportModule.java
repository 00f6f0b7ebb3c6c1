package cn.zenbedex.android.fingerprint.module;

import android.content.Context;

import cn.zenbedex.android.util.PrefsHelper;

/**
 * 上报模块: 按渠道标签记下事件的值
 */
public class ReportModule {

    private volatile String tag = "";

    public void updateTag(String tag) {
        this.tag = tag;
    }

    public void report(Context context, int type, String name, String value) {
        PrefsHelper.putString(context, "report_" + tag + "_" + type + "_" + name, value);
    }
}
