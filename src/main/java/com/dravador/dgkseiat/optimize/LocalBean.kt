/*
 * Holds values that are drawn at random once, when an instance is built with its defaults. Most
 * are stored as strings, BatteryNum as an Int and appSize as a Long.
 */
package com.dravador.dgkseiat.optimize

import kotlin.random.Random

/**
 * Upper bounds are exclusive, so kAntiRubbing falls from 35 to 38 and appSize from 20971520 to
 * 62914559.
 */
data class LocalBean(
    val kAntiRubbing: String = Random.nextInt(35, 39).toString(),
    val kNetTest: String = Random.nextInt(2, 8).toString(),
    val kCheckSecurity: String = Random.nextInt(3, 8).toString(),
    val kTrafficProtection: String = Random.nextInt(3, 8).toString(),
    val kTrafficProtectionResult: String = Random.nextInt(100, 300).toString(),
    val kSpeedResult: String = Random.nextInt(10, 20).toString(),
    val kVideoConsume: String = Random.nextInt(5, 15).toString(),
    val kAppUserNet: String = Random.nextInt(20, 35).toString(),
    val BatteryNum: Int = Random.nextInt(2, 8),
    val appSize: Long = Random.nextLong(2097152 * 10, 1048576 * 60)
)
