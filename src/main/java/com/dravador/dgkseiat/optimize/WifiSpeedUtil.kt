/*
 * Estimates download speed in Mbit/s from the device-wide received-byte counter, sampled between
 * calls. The object keeps the previous total and timestamp across calls. On the first call the
 * previous timestamp is 0, so the rate is divided over the time since the epoch and comes out near
 * zero.
 */
package com.dravador.dgkseiat.optimize

import android.content.Context
import android.net.TrafficStats
import com.dravador.bsroynsla.common.utils.java.L
import java.math.BigDecimal

object WifiSpeedUtil {
  private var lastTotalRxBytes:Long = 0
  private var lastTimeStamp:Long  = 0

  fun getNetSpeed(context: Context): Double? {
    val nowTotalRxBytes: Long = getTotalRxBytes(context.applicationInfo.uid)
    val nowTimeStamp = System.currentTimeMillis()
    // The result is in KB/s. For example, 512 KB over 500 ms gives 512 * 1000 / 500 = 1024,
    // computed with integer division.
    val speed = if (nowTimeStamp - lastTimeStamp>0) {
      //毫秒转换
      (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp)
    } else 0L
    L.d("nowTotalRxBytes", nowTotalRxBytes.toString() + "   " + lastTotalRxBytes + "    " + (nowTotalRxBytes - lastTotalRxBytes)+ "   " + speed)
    lastTimeStamp = nowTimeStamp
    lastTotalRxBytes = nowTotalRxBytes
    //KB/s 转 Mbit/s
    val b = BigDecimal(speed / 128.toDouble())
    return b.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
  }

  private fun getTotalRxBytes(uid: Int): Long {
    // The UID reading only tests whether counting is supported. The value returned is all device
    // traffic in whole KB.
    return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes() / 1024 //转为KB
  }
}
