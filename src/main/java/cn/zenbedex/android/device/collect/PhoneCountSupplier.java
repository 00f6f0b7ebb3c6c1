/*
 * Supplies the phone count of a TelephonyManager as an Integer, read again on each provide call.
 */
package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class PhoneCountSupplier implements SimInfoCollector.ValueSupplier {
   private TelephonyManager telephonyManager;

   PhoneCountSupplier(TelephonyManager telephonyManager) {
      this.telephonyManager = telephonyManager;
   }

   @Override
   public final Object provide() {
      return Integer.valueOf(this.telephonyManager.getPhoneCount());
   }
}
