package cn.zenbedex.android.oo00oo0000OOooO.parser;

import cn.zenbedex.android.net.HttpUtil;

import java.util.Map;

public final class SignProvider extends HttpUtil {
    
    private static ResponseHeaderCallback signer;
    
    static {
        signer = new ConfigMapHandler();
    }

    public static String sign(String url, Map partnerParam, Map dataParam, byte data[], int connectionTimeout) throws Exception {
        return sendRequest(url, partnerParam, dataParam, data, connectionTimeout, signer);
    }

}
