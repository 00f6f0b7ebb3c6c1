package cn.zenbedex.android.shell.common;

import cn.zenbedex.android.shell.json.ShellInfoProvider;
import cn.zenbedex.android.util.AppEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The shell's run log: the categories and stages it went through, with their messages, and the stored device codes. */
public class ShellInfo {
    private static final List<String> codes = new ArrayList<>();
    private static final JSONArray events = new JSONArray();
    private static Stage stage;

    public enum Category {
        STARTUP, INIT, CORE, NETWORK, CRYPTO, PROXY, STORAGE, CACHE, RESULT, ERROR, DEVICE, SENSOR, TIMEOUT, LOAD, WAIT
    }

    public enum Stage {
        START, CONFIG, EXCEPTION, ERROR
    }

    public enum ReportCode {
        CODE_100("100"), CODE_101("101"), CODE_102("102"), CODE_200("200"), CODE_200_ALIAS("0200"),
        CODE_200_SECONDARY("200-1"), CODE_200_TERTIARY("200-2"), CODE_201("201"), CODE_202("202"), CODE_203("203"),
        CODE_301("301"), CODE_302("302"), CODE_400("400");

        private final String code;

        ReportCode(String code) {
            this.code = code;
        }

        public String code() {
            return code;
        }
    }

    public enum InfoCode {
        PRIMARY("1"), SECONDARY("2"), TERTIARY("3");

        private final String code;

        InfoCode(String code) {
            this.code = code;
        }

        public String code() {
            return code;
        }
    }

    public enum StatusCode {
        VALUE;

        public String code() {
            return "0";
        }
    }

    public enum AlternateStatusCode {
        VALUE;

        public String code() {
            return "1";
        }
    }

    public static final class Errors {
        public static final class Reasons {
            public static String getReason() {
                return "server url is empty";
            }
        }
    }

    public static final class Details {
        public static final class Notes {
            public static String getNote() {
                return "partner code is empty";
            }
        }
    }

    public static synchronized void record(Category category) {
        record(category, "");
    }

    public static synchronized void record(Category category, String message) {
        codes.add(reportCodeOf(category).code());
        try {
            events.put(new JSONObject().put("category", category.name()).put("message", message));
        } catch (Exception ignored) {
        }
    }

    private static ReportCode reportCodeOf(Category category) {
        switch (category) {
            case STARTUP: return ReportCode.CODE_100;
            case INIT: return ReportCode.CODE_101;
            case LOAD: case WAIT: return ReportCode.CODE_102;
            case CORE: return ReportCode.CODE_200;
            case NETWORK: return ReportCode.CODE_201;
            case CRYPTO: return ReportCode.CODE_202;
            case PROXY: case CACHE: case RESULT: return ReportCode.CODE_203;
            case TIMEOUT: return ReportCode.CODE_301;
            case DEVICE: case SENSOR: return ReportCode.CODE_302;
            default: return ReportCode.CODE_400;
        }
    }

    public static synchronized void setStage(Stage value) {
        setStage(value, "");
    }

    public static synchronized void setStage(Stage value, String message) {
        stage = value;
        record(value == Stage.START || value == Stage.CONFIG ? Category.INIT : Category.ERROR, message);
    }

    public static synchronized void reset() {
        codes.clear();
        for (int i = events.length() - 1; i >= 0; i--) {
            events.remove(i);
        }
    }

    public static synchronized boolean isFlagSet() {
        return stage == Stage.CONFIG;
    }

    public static synchronized String getInfo() {
        return events.toString();
    }

    protected static synchronized String readDeviceCode() {
        return String.join(",", codes);
    }

    protected static synchronized String readSummary() {
        return events.length() == 0 ? "" : events.optJSONObject(events.length() - 1).optString("message");
    }

    public static String getPrimaryId() {
        return ShellInfoProvider.getDeviceCode(AppEnvironment.getAppContext());
    }

    public static String getSecondaryId() {
        return ShellInfoProvider.getSecondaryCode(AppEnvironment.getAppContext());
    }

    public static String describe(Throwable throwable) {
        return stackTraceOf(throwable).toString();
    }

    public static StringWriter stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer;
    }

    public static JSONObject errorToJson(Throwable throwable) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", throwable.getClass().getName());
            json.put("message", throwable.getMessage());
        } catch (Exception ignored) {
        }
        return json;
    }

    public static JSONObject wrap(Throwable throwable) {
        return errorToJson(throwable);
    }
}
