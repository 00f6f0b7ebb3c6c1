package com.dravador.bsroynsla.common.repository

import com.dravador.bsroynsla.common.bean.BaseResponse
import com.dravador.bsroynsla.common.bean.InitData
import com.dravador.bsroynsla.common.bean.LoginBean
import com.dravador.bsroynsla.common.bean.SystemCheckBean
import com.dravador.bsroynsla.common.bean.ToWIfiPageBean
import com.dravador.bsroynsla.common.utils.http.RetrofitClient
import com.dravador.bsroynsla.common.utils.kt.UserInfoManager
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import javax.inject.Inject
import javax.inject.Singleton

/** 接口定义 */
interface ApiService {
    @FormUrlEncoded
    @POST("api/login")
    fun toLogin(@Field("androidId") androidId: String, @Field("oaid") oaid: String): Observable<BaseResponse<LoginBean>>

    @GET("api/init")
    fun getInitData(): Observable<BaseResponse<InitData>>

    @GET("api/systemCheck")
    fun getSystemCheck(): Observable<BaseResponse<SystemCheckBean>>

    @GET("api/wifiPage")
    fun goToWifiPage(): Observable<BaseResponse<ToWIfiPageBean>>

    @POST("api/cancelDelete")
    fun cancelDeleteSelf(): Observable<BaseResponse<List<@JvmSuppressWildcards String>>>
}

/** 所有页面共用的数据来源 */
@Singleton
class CommonRepository @Inject constructor() {
    private val api: ApiService by lazy { RetrofitClient.create(ApiService::class.java) }

    /** 设备静默登录 */
    fun toLogin() = api.toLogin(UserInfoManager.ANDROID_ID, getMMKVString("oa_id"))

    fun getInitData() = api.getInitData()

    fun getSystemCheck() = api.getSystemCheck()

    fun goToWifiPage() = api.goToWifiPage()

    fun cancelDeleteSelf() = api.cancelDeleteSelf()
}
