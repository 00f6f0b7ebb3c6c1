/*
 * Forwards onResult calls made on a dynamic proxy to the wrapped TDErrorCodeCallback and answers
 * toString, hashCode and equals itself, so the proxy works as a plain object.
 */
package cn.zenbedex.mobrisk.callback;

import cn.zenbedex.mobrisk.TDErrorCodeCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ErrorCodeCallbackHandler implements InvocationHandler {

    TDErrorCodeCallback callback;

    public ErrorCodeCallbackHandler(TDErrorCodeCallback callback) {
        this.callback = callback;
    }

    private static String decodeString(String str, int i) {
        try {
            char[] chars = str.toCharArray();
            int length = chars.length / 2;
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) ("".indexOf(chars[i2 * 2]) << 4 | "".indexOf(chars[1 + (i2 * 2)]));
            }
            byte i3 = (byte) (i ^ 0x7D);
            bArr[0] = (byte) (bArr[0] ^ 0x35);
            byte b = bArr[0];
            for (int i4 = 1; i4 < length; i4++) {
                b = (byte) (bArr[i4] ^ b ^ i3);
                bArr[i4] = (byte) (b);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] objs) throws Throwable {
        // toString and hashCode come from the proxy's class, and equals is identity with the first
        // argument.
        if (m.getName().equals("toString")) {
            return proxy.getClass().toString();
        }
        if (m.getName().equals("hashCode")) {
            return proxy.getClass().hashCode();

        } else if (m.getName().equals("equals")) {
            return objs != null ? (proxy == objs[0]) : false;
        } else if (m.getName().equals("onResult") && objs.length == 2) {
            if (callback != null)
                callback.onResult((Integer) objs[0], String.valueOf(objs[1]));
        }
        return null;
    }
}
