package com.dravador.bsroynsla.common.utils.http

import com.dravador.bsroynsla.common.bean.BaseResponse
import com.dravador.bsroynsla.common.utils.HttpHeaderUtils
import com.dravador.bsroynsla.common.utils.java.L
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.bsroynsla.common.widget.LoadingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** 接口返回 code 不为 200 */
class ApiException(code: Int, message: String?) : RuntimeException("$code $message")

/** 带公共请求头的 Retrofit */
object RetrofitClient {
    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(HttpHeaderUtils.baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("appCode", HttpHeaderUtils.appCode)
                            .header("channelCode", HttpHeaderUtils.channelCode)
                            .header("token", getMMKVString("userToken"))
                            .build()
                    )
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(service)
}

/**
 * 发起请求：IO 线程请求，主线程回调；code 为 200 时回调 onSuccess，否则 onFail。
 * loadingDialog 不为空时在结束后关闭。
 */
fun <T> handleRequest(
    observable: Observable<out BaseResponse<out T>>,
    loadingDialog: LoadingDialog?,
    callBack: NetCallBack<T>
) {
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            loadingDialog?.dismiss()
            if (response.code == 200) {
                callBack.onSuccess(response.getData())
            } else {
                callBack.onFail(ApiException(response.code, response.msg))
            }
        }, { e ->
            loadingDialog?.dismiss()
            L.i("http", "request failed: $e")
            callBack.onFail(e)
        })
}
