package com.dravador.bsroynsla.common.utils.http;

/** 接口回调：成功给出 data，失败默认不处理 */
public interface NetCallBack<T> {
    void onSuccess(T data);

    default void onFail(Throwable e) {
    }
}
