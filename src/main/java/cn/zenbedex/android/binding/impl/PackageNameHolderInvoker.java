package cn.zenbedex.android.binding.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageNameHolderInvoker implements InvokeHandler {

  private Context context;

  PackageNameHolderInvoker(Context context) {
    this.context = context;
  }

  @Override
  public final Object invoke() {
    return loadPackageInfo();
  }

  private PackageInfo loadPackageInfo() {
    try {
      String packageName = PackageNameHolder.packageName;
      PackageManager manager = context.getPackageManager();
      return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    } catch (Exception ignored) {
      return null;
    }
  }

}
