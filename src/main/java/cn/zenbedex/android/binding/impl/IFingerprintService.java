package cn.zenbedex.android.binding.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程服务的Binder接口, 代理以一次transact传递包名、签名摘要和键
 */
public interface IFingerprintService extends IInterface {

    abstract class Stub extends Binder implements IFingerprintService {

        // 同进程时直接使用本地接口, 否则使用代理
        public static IFingerprintService asInterface(IBinder remote) {
            if (remote == null) {
                return null;
            }
            IInterface querier = remote.queryLocalInterface(decodeString("", 50));
            if (querier == null || !(querier instanceof IFingerprintService)) {
                return new Proxy(remote);
            }
            return (IFingerprintService) querier;
        }

        static final class Proxy implements IFingerprintService {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            final String query(String packageName, String signature, String key) throws RemoteException {
                Parcel src = Parcel.obtain();
                Parcel dst = Parcel.obtain();
                try {
                    src.writeInterfaceToken(decodeString("", 31));
                    src.writeString(packageName);
                    src.writeString(signature);
                    src.writeString(key);
                    remote.transact(1, src, dst, 0);
                    dst.readException();
                    return dst.readString();
                } finally {
                    dst.recycle();
                    src.recycle();
                }
            }

            /**
             * 解密加密后的字符串
             */
            private static String decodeString(String pszRaw, int mask) {
                try {
                    int exp = pszRaw.length() / 2;
                    char[] cBytes = pszRaw.toCharArray();
                    byte[] rawBytes = new byte[exp];
                    for (int idx = 0; idx < exp; idx++) {
                        int pos = idx << 1;
                        int high = "".indexOf(cBytes[pos]) << 4;
                        rawBytes[idx] = (byte) ("".indexOf(cBytes[pos + 1]) | high);
                    }
                    rawBytes[0] ^= 0x5b;
                    byte prev = rawBytes[0];
                    for (int idx = 1; idx < exp; idx++) {
                        rawBytes[idx] = (byte) (prev ^ rawBytes[idx] ^ 0x6e);
                        prev = rawBytes[idx];
                    }
                    return new String(rawBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }

        /**
         * 解密加密后的字符串
         */
        private static String decodeString(String pszRaw, int mask) {
            try {
                int exp = pszRaw.length() / 2;
                char[] cBytes = pszRaw.toCharArray();
                byte[] rawBytes = new byte[exp];
                for (int idx = 0; idx < exp; idx++) {
                    int pos = idx << 1;
                    int high = "".indexOf(cBytes[pos]) << 4;
                    rawBytes[idx] = (byte) ("".indexOf(cBytes[pos + 1]) | high);
                }
                rawBytes[0] ^= 0x30;
                byte prev = rawBytes[0];
                for (int idx = 1; idx < exp; idx++) {
                    rawBytes[idx] = (byte) (prev ^ rawBytes[idx] ^ 0x78);
                    prev = rawBytes[idx];
                }
                return new String(rawBytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }
}
