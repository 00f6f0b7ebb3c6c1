package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class PhoneTypeSupplier implements TelephonyInfo.ValueSupplier {
   private TelephonyManager telephonyManager;

   @Override
   public final Object get() {
      return Integer.valueOf(this.telephonyManager.getPhoneType());
   }

   PhoneTypeSupplier(TelephonyManager paramTelephonyManager) {
      this.telephonyManager = paramTelephonyManager;
   }
}
