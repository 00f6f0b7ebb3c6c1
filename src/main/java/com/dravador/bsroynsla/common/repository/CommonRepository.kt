package com.dravador.bsroynsla.common.repository

import com.dravador.bsroynsla.common.bean.BaseInfo
import com.dravador.bsroynsla.common.bean.BaseResponse
import com.dravador.bsroynsla.common.bean.CoinLogData
import com.dravador.bsroynsla.common.bean.CoinWithdrawData
import com.dravador.bsroynsla.common.bean.GetRewardBean
import com.dravador.bsroynsla.common.bean.HundredRewardLogData
import com.dravador.bsroynsla.common.bean.InitData
import com.dravador.bsroynsla.common.bean.LoginBean
import com.dravador.bsroynsla.common.bean.PriceInfo
import com.dravador.bsroynsla.common.bean.SelectCityBean
import com.dravador.bsroynsla.common.bean.SignPreData
import com.dravador.bsroynsla.common.bean.SystemCheckBean
import com.dravador.bsroynsla.common.bean.TicketListBean
import com.dravador.bsroynsla.common.bean.ToWIfiPageBean
import com.dravador.bsroynsla.common.bean.WifiPreBean
import com.dravador.bsroynsla.common.utils.http.RetrofitClient
import com.dravador.bsroynsla.common.utils.kt.UserInfoManager
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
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

    @GET("api/stations")
    fun getCityListData(@Query("name") regionName: String): Observable<BaseResponse<SelectCityBean>>

    @GET("api/tickets")
    fun getTicketList(
        @Query("from") fromStation: String, @Query("to") toStation: String, @Query("date") date: String,
        @Query("type") type: Int, @Query("isGd") isGd: Int, @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<List<@JvmSuppressWildcards TicketListBean>>>

    @GET("api/price")
    fun getPriceInfo(
        @Query("from") fromStation: String, @Query("to") toStation: String, @Query("date") date: String,
        @Query("trainNo") trainNo: String, @Query("seatType") seatType: String,
        @Query("fromNo") fromStationNo: String, @Query("toNo") toStationNo: String
    ): Observable<BaseResponse<PriceInfo>>

    @GET("api/wifiPre")
    fun getWifiPreData(): Observable<BaseResponse<WifiPreBean>>

    @GET("api/user/baseInfo")
    fun baseInfo(): Observable<BaseResponse<BaseInfo>>

    @GET("api/user/coinLog")
    fun getUserCoinLog(): Observable<BaseResponse<List<@JvmSuppressWildcards CoinLogData>>>

    @GET("api/user/rewardLog")
    fun getHundredRewardLog(): Observable<BaseResponse<HundredRewardLogData>>

    @GET("api/user/withdraw")
    fun getCoinWithdrawData(): Observable<BaseResponse<CoinWithdrawData>>

    @FormUrlEncoded
    @POST("api/user/withdraw")
    fun submitCoinWithdraw(
        @Field("coin") withdrawCoinNum: String, @Field("amount") withdrawAmount: String
    ): Observable<BaseResponse<List<@JvmSuppressWildcards String>>>

    @POST("api/user/logout")
    fun loginOut(): Observable<BaseResponse<List<@JvmSuppressWildcards String>>>

    @POST("api/user/delete")
    fun deleteSelf(): Observable<BaseResponse<List<@JvmSuppressWildcards String>>>

    @GET("api/user/sign")
    fun getHundredSignPreData(): Observable<BaseResponse<SignPreData>>

    @FormUrlEncoded
    @POST("api/user/reward")
    fun getRewardByActivity(
        @Field("transId") transId: String, @Field("ecpm") ecpm: String,
        @Field("activityName") activityName: String, @Field("logId") logId: Int?
    ): Observable<BaseResponse<GetRewardBean>>

    @FormUrlEncoded
    @POST("api/user/bindWx")
    fun bindWx(@Field("appId") appId: String, @Field("code") code: String): Observable<BaseResponse<List<@JvmSuppressWildcards String>>>

    @POST("api/user/unbindWx")
    fun unbindAccount(): Observable<BaseResponse<List<@JvmSuppressWildcards String>>>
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

    /** 车站：名称或电报码含 regionName 的（为空时全部），按首字母分组 */
    fun getCityListData(regionName: String) = api.getCityListData(regionName)

    fun getTicketList(
        fromStation: String, toStation: String, date: String, type: Int, isGd: Int, pageNo: Int, pageSize: Int
    ) = api.getTicketList(fromStation, toStation, date, type, isGd, pageNo, pageSize)

    fun getPriceInfo(
        fromStation: String, toStation: String, date: String, trainNo: String, seatType: String,
        fromStationNo: String, toStationNo: String
    ) = api.getPriceInfo(fromStation, toStation, date, trainNo, seatType, fromStationNo, toStationNo)

    fun getWifiPreData() = api.getWifiPreData()

    fun baseInfo() = api.baseInfo()

    fun getUserCoinLog() = api.getUserCoinLog()

    fun getHundredRewardLog() = api.getHundredRewardLog()

    fun getCoinWithdrawData() = api.getCoinWithdrawData()

    fun submitCoinWithdraw(withdrawCoinNum: String, withdrawAmount: String) =
        api.submitCoinWithdraw(withdrawCoinNum, withdrawAmount)

    fun loginOut() = api.loginOut()

    fun deleteSelf() = api.deleteSelf()

    fun getHundredSignPreData() = api.getHundredSignPreData()

    fun getRewardByActivity(transId: String, ecpm: String, activityName: String, logId: Int?) =
        api.getRewardByActivity(transId, ecpm, activityName, logId)

    fun bindWx(appId: String, code: String) = api.bindWx(appId, code)

    fun unbindAccount() = api.unbindAccount()
}
