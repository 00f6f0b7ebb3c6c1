package cn.zenbedex.android.shell.common;

import org.json.JSONObject;

/** Records the SDK's internal failures in the shell's run log. */
public final class ErrorReporter {

    public enum Category {
        SYSTEM_SERVICE, NATIVE_DATA
    }

    public static void report(Category category, Object detail) {
        ShellInfo.record(ShellInfo.Category.ERROR, category.name() + " " + detail);
    }

    public static JSONObject toJson(Throwable throwable) {
        return ShellInfo.errorToJson(throwable);
    }
}
