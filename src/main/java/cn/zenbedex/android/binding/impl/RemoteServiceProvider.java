/*
 * Provider that binds to one specific remote service and exposes its answers as identifiers.
 * BoundServiceProvider drives the bind using the Intent built here. Once the binder arrives on the
 * executor thread, onBinderConnected wraps it as a RemoteInfoService, stores it and tells the
 * listener. Each getter calls one remote method and maps a missing service or any thrown error to
 * null or false.
 */
package cn.zenbedex.android.binding.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.ipc.info.RemoteInfoService;
import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.ProviderListener;

public final class RemoteServiceProvider extends BoundServiceProvider {

    /**
     * Written on the executor thread by onBinderConnected and read by the getters on whatever
     * thread calls them. It stays null until the service connects.
     */
    private RemoteInfoService service;

    public RemoteServiceProvider(Context c, ProviderListener pl) {
        super(c, pl);
    }

    // Decodes an obfuscated string constant; returns "" on any failure.
    private static String decodeString(String encString, int code) {
        String strDecoded = "";
        try {
            int arrLen = encString.length() / 2;
            char[] arrEnc = encString.toCharArray();
            byte[] arrDec = new byte[arrLen];

            for (int i = 0; i < arrLen; i++) {
                int index = i * 2;
                arrDec[i] = (byte) ((("".indexOf(arrEnc[index])) << 4) | ("".indexOf(arrEnc[index + 1])));
            }

            // The key is code ^ 112 and the first byte is XORed with 26; code 79 gives key 63.
            byte encKey = (byte) (code ^ 112);
            arrDec[0] = (byte) (arrDec[0] ^ 26);
            byte tmp = arrDec[0];
            for (int i = 1; i < arrLen; i++) {
                arrDec[i] = (byte) (tmp ^ arrDec[i] ^ encKey);
                tmp = arrDec[i];
            }

            strDecoded = new String(arrDec, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDecoded;
    }


    @Override
    protected final void onBinderConnected(IBinder binder) {
        this.service = RemoteInfoService.RemoteInfoStub.asInterface(binder);
        // The listener is notified only after the field is assigned, so a listener that reads
        // identifiers right away sees the connected service.
        listener.onProviderReady(this);
    }

    @Override
    protected final Intent createIntent() {
        // Builds an explicit Intent from an action and a component; the component alone picks
        // which service is bound.
        Intent intent = new Intent(
                decodeString("", 79));
        intent.setComponent(new ComponentName(decodeString(
                "", 26),
                decodeString("",
                        9)));
        return intent;
    }

    @Override
    public final String getAltId() {
        // Reads the field once into a local, so the null check and the call use the same object.
        RemoteInfoService s = service;
        if (s != null) {
            try {
                return s.getTitle();
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean hasAltId() {
        RemoteInfoService s = service;
        if (s != null) {
            try {
                // RemoteException or any runtime error from isActive gives false.
                return s.isActive();
            } catch (Throwable t) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final String getThirdId() {
        RemoteInfoService s = service;
        if (s != null) {
            try {
                // Same pattern as getAltId, asking the service for its version.
                return s.getVersion();
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final String getSourceName() {
        // Constant name, available before and without binding.
        return decodeString("", 113);
    }

    @Override
    public final String getFourthId() {
        RemoteInfoService s = service;
        if (s != null) {
            try {
                // Same pattern again, asking the service for its author value.
                return s.getAuthor();
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }
}
