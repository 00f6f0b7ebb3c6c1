package cn.zenbedex.android.binding.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.binding.base.BoundServiceProvider;
import cn.zenbedex.android.binding.base.MessageCollector;
import cn.zenbedex.android.binding.base.ProviderListener;

public final class BundleFlagChecker extends MessageCollector {
  private static final Uri providerUri = Uri.parse(decodeString("", 60));

  public BundleFlagChecker(Context context, ProviderListener listener) {
    super(context, listener);
  }

  //解码字符串
  private static String decodeString(String encoded, int key) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index << 1;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      byte mask = (byte) (key ^ 0xd);
      bytes[0] ^= 0x76;
      byte previous = bytes[0];
      for (int index = 1; index < length; index++) {
        bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
        previous = bytes[index];
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public final String getAltId() {
    return null;
  }

  @Override
  public final String getThirdId() {
    return null;
  }

  @Override
  public final String getFourthId() {
    return null;
  }

  private boolean checkBundle() {
    //准备查询参数
    String method = decodeString("", 11);
    String argv = decodeString("", 101);
    //查询
    try {
      Bundle data = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        ContentProviderClient provider = context.getContentResolver()
            .acquireUnstableContentProviderClient(providerUri);
        if (provider != null) {
          data = provider.call(method, null, null);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            provider.close();
          } else {
            provider.release();
          }
        }
      } else {
        data = context.getContentResolver().call(providerUri, method, null, null);
      }
      if (null != data) {
        int code = data.getInt(decodeString("", 118), -1);
        if (0 == code) {
          return data.getBoolean(argv, true);
        }
      }
    } catch (Exception e) {
      addError(e);
    }
    return false;
  }

  @Override
  public final boolean hasAltId() {
    return checkBundle();
  }

  @Override
  public final void start(ThreadPoolExecutor executor) {
    BoundServiceProvider.notifyListener(this);
  }

  @Override
  public final String getSourceName() {
    return decodeString("", 92);
  }
}
