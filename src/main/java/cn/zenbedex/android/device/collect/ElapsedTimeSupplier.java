/*
 * Turns the collector's start timestamp into an InfoSupplier whose get yields the milliseconds
 * since then, never negative.
 */
package cn.zenbedex.android.device.collect;

final class ElapsedTimeSupplier implements ProviderSource.InfoSupplier {
   /**
    * Static and shared by one instance, so each withElapsedMillis call changes what every holder
    * reads.
    */
   private static long elapsedMillis;
   private static ElapsedTimeSupplier instance = new ElapsedTimeSupplier();

   static ElapsedTimeSupplier withElapsedMillis(long elapsedMillis) {
      ElapsedTimeSupplier.elapsedMillis = elapsedMillis;
      return instance;
   }

   @Override
   public final Object get() {
      return DeviceInfoCollector.getElapsedMillis(elapsedMillis);
   }
}
