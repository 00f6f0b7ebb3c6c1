package cn.zenbedex.android.parser;

import cn.zenbedex.android.net.HttpUtil;

import java.util.Map;

public final class DeviceIdHttpUtil extends HttpUtil {
    
    private static ResponseHeaderCallback headerCallback;
    
    static {
        headerCallback = new DeviceIdHeaderReader();
    }

    public static String sendRequest(String url, Map headers, Map parameters, byte postData[], int mode) throws Exception {
        return sendRequest(url, headers, parameters, postData, mode, headerCallback);
    }

}
