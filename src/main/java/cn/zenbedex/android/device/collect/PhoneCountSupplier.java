package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class PhoneCountSupplier implements TelephonyInfo.ValueSupplier {
   private TelephonyManager telephonyManager;

   PhoneCountSupplier(TelephonyManager telephonyManager) {
      this.telephonyManager = telephonyManager;
   }

   @Override
   public final Object get() {
      return Integer.valueOf(this.telephonyManager.getPhoneCount());
   }
}
