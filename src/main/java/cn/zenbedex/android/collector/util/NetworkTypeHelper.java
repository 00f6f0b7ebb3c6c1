package cn.zenbedex.android.collector.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetworkTypeHelper {

    public NetworkTypeHelper() {
    }

    public NetworkTypeHelper(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int type;
    public String name;

    // returns 1 for wifi, 2 for cellular, 3 for ethernet, 4 for vpn, 0 otherwise
    public static int getNetworkType(Context ctx) {
        if (ctx == null) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        int TYPE_4G = 4;

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(ENCRYPT_1);
        if (cm == null) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network activeNetwork = cm.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
                    if (nc == null) {
                        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
                    }

                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return 2;
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return ConnectivityManager.TYPE_WIFI;
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return 3;
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return TYPE_4G;
                    }

                    nc.getTransportInfo();
                }
            } else {
                // 获取当前活动的网络连接信息
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // 网络类型为wifi
                        return ConnectivityManager.TYPE_WIFI;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // 网络类型为移动网络
                        return 2;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        return 3;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        return TYPE_4G;
                    }
                }
            }
        } catch (Throwable e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    private static String decrypt(String str, int key) {
        String result = "";
        try {
            byte[] bins = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bins.length; ++i) {
                int hin = "".indexOf(chars[i * 2]);
                int lin = "".indexOf(chars[i * 2 + 1]);
                byte bin = (byte) (hin << 4 | lin);
                if (i == 0) {
                    bins[i] = (byte) (bin ^ 0x3d);
                } else {
                    bins[i] = (byte) (bins[i - 1] ^ bin ^ 0x41);
                }
            }

            result = new String(bins, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    static {
        ENCRYPT_1 = Context.CONNECTIVITY_SERVICE;
    }

    private static String ENCRYPT_1;

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }
}
