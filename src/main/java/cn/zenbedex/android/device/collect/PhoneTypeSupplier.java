/*
 * Supplies the phone type of a TelephonyManager as an Integer, read again on each provide call.
 */
package cn.zenbedex.android.device.collect;

import android.telephony.TelephonyManager;

final class PhoneTypeSupplier implements SimInfoCollector.ValueSupplier {
   private TelephonyManager telephonyManager;

   @Override
   public final Object provide() {
      // Throws NullPointerException if the constructor was given a null manager.
      return Integer.valueOf(this.telephonyManager.getPhoneType());
   }

   PhoneTypeSupplier(TelephonyManager paramTelephonyManager) {
      this.telephonyManager = paramTelephonyManager;
   }
}
