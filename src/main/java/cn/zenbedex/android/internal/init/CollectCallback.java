package cn.zenbedex.android.internal.init;

/**
 * 采集回调; 启动采集时传入, 目前未被使用
 */
public interface CollectCallback {
}
