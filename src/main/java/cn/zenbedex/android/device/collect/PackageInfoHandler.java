/*
 * Implements InvokeHandler by looking up the PackageInfo of a package name fixed at construction.
 * Any failure is reported as null instead of an exception.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 获取包信息
 */
final class PackageInfoHandler implements InvokeHandler {

    private Context context;
    private String packageName;

    PackageInfoHandler(Context context, String packageName){
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke() {
        return queryPackageInfo();
    }

    private PackageInfo queryPackageInfo() {
        try {
            // A flags value of 0 asks only for the basic fields, with no activities, permissions
            // or signatures.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
