package com.dravador.bsroynsla.common.utils.kt

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/** 本地键值存储 */
object MMKVManager {
    val kv: MMKV get() = MMKV.defaultMMKV()
}

fun saveMMKVString(value: String?, key: String) {
    MMKVManager.kv.encode(key, value ?: "")
}

@JvmName("saveMMKVStringTo")
fun String.saveMMKVString(key: String) = saveMMKVString(this, key)

fun saveMMKVBool(value: Boolean, key: String) {
    MMKVManager.kv.encode(key, value)
}

@JvmName("saveMMKVBoolTo")
fun Boolean.saveMMKVBool(key: String) = saveMMKVBool(this, key)

fun saveMMKVInt(value: Int, key: String) {
    MMKVManager.kv.encode(key, value)
}

fun saveMMKVDouble(value: Double, key: String) {
    MMKVManager.kv.encode(key, value)
}

fun saveMMKVParcelable(value: Parcelable?, key: String) {
    value?.let { MMKVManager.kv.encode(key, it) }
}

@JvmName("saveMMKVParcelableTo")
fun Parcelable.saveMMKVParcelable(key: String) = saveMMKVParcelable(this, key)

fun getMMKVString(key: String): String = MMKVManager.kv.decodeString(key, "") ?: ""

fun getMMKVBool(key: String): Boolean = MMKVManager.kv.decodeBool(key, false)

fun getMMKVInt(key: String): Int = MMKVManager.kv.decodeInt(key, 0)

fun getMMKVDouble(key: String): Double = MMKVManager.kv.decodeDouble(key, 0.0)
