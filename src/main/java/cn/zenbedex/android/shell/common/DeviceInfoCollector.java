/*
 * Builds one device report for the running app and XORs it with a caller key. It scans the native
 * library and data directories for a marker file name, checks the APK for named entries and hashes
 * the signing certificate. It also probes the class loader and adds build, ABI and platform
 * values. The two marker flags are static and are only ever set to true, so once set they stay
 * true for the process; the scan must run before the report reads them.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.zenbedex.android.device.collect.SimInfoCollector;
import cn.zenbedex.android.collector.util.SettingsIdentifier;
import cn.zenbedex.android.shell.json.ShellInfoProvider;
import cn.zenbedex.android.util.AppEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DeviceInfoCollector {
    /**
     * Set when a scan with index 1 finds the marker; nothing resets it.
     */
    private static boolean rootInDataDir = false;
    private static boolean rootInNativeLib = false;

    /**
     * context may be null: the scan is skipped and each helper uses its own fallback, such as -1
     * for the APK mask and an empty signature hash. Only the low 16 bits of keyData change the
     * result.
     */
    public static String getDeviceInfo(Context context, long keyData) {
        String abiList;
        // Before API 21 only the primary and secondary ABI fields exist, giving a two-element list
        // such as [armeabi-v7a, armeabi].
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            abiList = Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
        } else {
            abiList = Arrays.toString(Build.SUPPORTED_ABIS);
        }
        if (context != null) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            List<File> asList = new ArrayList<File>();
            asList.add(new File(applicationInfo.nativeLibraryDir));
            asList.add(new File(applicationInfo.dataDir));
            for (int i = 0; i < asList.size(); i++) {
                scanForRootMarker(asList.get(i), i);
            }
        }
        // Fields are joined in a fixed order with decoded separators, so inserting or moving one
        // shifts every later field. A helper that returns null, such as an exception without a
        // message, appears as the text null.
        String x = Build.BRAND + decodeString("", 115) +
                Build.MODEL + decodeString("", 53) +
                Build.VERSION.SDK_INT + decodeString("", 24) +
                getAppSignatureHash(context) + decodeString("", 54) +
                 abiList + decodeString("", 111) +
                 ShellInfoProvider.getDeviceCode(context) + decodeString("", 86) +
                 ShellInfoProvider.getSecondaryCode(context) + decodeString("", 22) +
                 Build.FINGERPRINT + decodeString("", 29) +
                 AppEnvironment.isDebuggable(context) + decodeString("", 64) +
                 rootInNativeLib + decodeString("", 118) +
                 rootInDataDir + decodeString("", 47) +
                 getApkMarkerMask(context) + decodeString("", 88) +
                decodeString("", 92) + decodeString("", 88) +
                 getClassLoaderInfo(context) + decodeString("", 101) +
                 getNativeLibDirName(context) + decodeString("", 105) + decodeString("", 43) + decodeString("", 112) +
                 getPlatformExtra(context) + decodeString("", 68);
        String result = decodeXor(x, keyData);
        return result;
    }

    // Walks the tree and flags a matching file name; index 0 is the native lib dir, 1 the data dir.
    private static void scanForRootMarker(File file, int i) {
        File[] listFiles;
        if (file != null) {
            if (file.isFile()) {
                String name = file.getName();
                // Only the bare file name is compared, so a match at any depth sets the flag; an
                // index other than 0 or 1 sets nothing.
                if (decodeString("", 98).equals(name)) {
                    if (i == 0) {
                        rootInNativeLib = true;
                    } else if (i == 1) {
                        rootInDataDir = true;
                    }
                }
            } else if (file.isDirectory() && (listFiles = file.listFiles()) != null) {
                // A directory whose listing is null, such as one the app cannot read, is skipped
                // instead of failing.
                for (File file2 : listFiles) {
                    scanForRootMarker(file2, i);
                }
            }
        }
    }

    // Bit n is set when the APK holds an entry named mark[n].
    private static int getApkMarkerMask(Context context) {
        // -1 marks a missing context; an APK that cannot be opened returns 0, the same as one with
        // no matching entries.
        if (context == null) {
            return -1;
        }
        String packageCodePath = context.getPackageCodePath();
        String[] mark = new String[]{decodeString("", 49), decodeString("", 30), decodeString("", 118), decodeString("", 66), decodeString("", 93)};
        ZipFile zipFile = null;
        int i = 0;
        try {
            zipFile = new ZipFile(packageCodePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                if (!nextElement.getName().contains(decodeString("", 51))) {
                    for (int i2 = 0; i2 < mark.length; i2++) {
                        if (nextElement.getName().equals(mark[i2])) {
                            // Each mark adds its own bit, and the loop stops at the first equal
                            // name; an APK holding mark[0] and mark[2] gives 1 + 4 = 5.
                            i += 1 << i2;
                            break;
                        }
                    }
                }
            }
            // The zip is closed on every path: here on success, before returning 0 on IOException,
            // and before rethrowing any other Throwable.
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        } catch (IOException e) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
            return 0;
        } catch (Throwable th) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }

        return i;
    }

    private static String getAppSignatureHash(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = (PackageInfo) SettingsIdentifier.lookupInGroupE(SettingsIdentifier.fifthNames[1], new PackageInfoHandler(context, packageName));
            // Only the first signature is hashed, and the first 32 characters of md5Bytes' result
            // are kept. Any failure, such as a missing signature array, returns the exception
            // message instead.
            return SimInfoCollector.SimInfo.md5Bytes(packageInfo.signatures[0].toByteArray()).substring(0, 32);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    private static String getClassLoaderInfo(Context context) {
        String str;
        try {
            str = System.getProperty(decodeString("", 80));
        } catch (Exception e) {
            e.printStackTrace();
            str = "" + decodeString("", 83);
        }
        try {
            decodeString("", 59);
            ClassLoader classLoader = context.getClassLoader();
            // Calls a declared ClassLoader method that takes one String, using a decoded name and
            // argument. A non-null result is appended to the property; a null result returns a
            // decoded constant and drops the property. A null context or a reflection failure
            // appends the exception message instead.
            Object obj = ClassLoader.class.getDeclaredMethod(decodeString("", 42), new Class[]{String.class}).invoke(classLoader, new Object[]{decodeString("", 62)});
            if (obj != null) {
                return str + decodeString("", 44) + obj.toString();
            } else {
                return decodeString("", 43);
            }
        } catch (Exception e) {
            return str + e.getMessage();
        }
    }

    private static String getPlatformExtra(Context context) {
        try {
            return SettingsIdentifier.getSettingValue(context, decodeString("", 52));
        } catch (Throwable th) {
            return th.getMessage();
        }
    }

    private static String getNativeLibDirName(Context context) {
        try {
            String str = context.getApplicationInfo().nativeLibraryDir;
            // If the separator is absent, lastIndexOf gives -1 and substring(0) keeps the whole
            // path.
            int lastIndexOf = str.lastIndexOf(decodeString("", 55));
            return str.substring(lastIndexOf + 1, str.length());
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    public static String getManifestMetaString(Context context) {
        try {
            // Without manifest meta-data, metaData is null and the NullPointerException is caught,
            // so callers get null, as they do for an unknown package.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(decodeString("", 18));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getManifestChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(decodeString("", 88));
        } catch (Exception e) {
            return null;
        }
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String encodedStr, int i) {
        // Each pair of characters becomes one byte: the first character's position in the alphabet
        // string is the high nibble, the second's the low nibble, and an odd trailing character is
        // ignored. Each byte after the first is XORed with the previous decoded byte and with i ^
        // 0x76; for i = 115 that key is 0x73 ^ 0x76 = 0x05.
        try {
            char[] codes = encodedStr.toCharArray();
            int length = codes.length / 2;
            byte[] decodedBytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                decodedBytes[i2] = (byte) (("".indexOf(codes[i2 * 2]) << 4) | "".indexOf(codes[(i2 * 2) + 1]));
            }
            byte i3 = (byte) (i ^ 0x76);
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x6D);
            byte lastDecodedByte = decodedBytes[0];
            for (int i4 = 1; i4 < length; i4++) {
                lastDecodedByte = (byte) (decodedBytes[i4] ^ lastDecodedByte ^ i3);
                decodedBytes[i4] = (byte) (lastDecodedByte);
            }
            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The cast back to char keeps the low 16 bits, so a key of 0x10003 turns 'A' (0x41) into 'B'
     * (0x42). Running it again with the same key restores the input.
     */
    private static String decodeXor(String str, long decodeKey) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ decodeKey);
        }
        return new String(chars);
    }
}
