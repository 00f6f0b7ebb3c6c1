/*
 * Runs the profile screen's requests through CommonRepository and handleRequest, and publishes
 * successful results in LiveData for the UI to observe. Each fetch method passes an optional
 * loading dialog and, when the callback gets non-null data, writes it to a private MutableLiveData
 * exposed by a matching public property. Failures only call the default NetCallBack.onFail.
 * Withdraw, logout and account deletion only show a toast, and deletion also clears stored values
 * and relaunches the app. bindWx and unbindAccount share bindWxStatus, setting it to true and
 * false respectively.
 */
package com.dravador.dgkseiat.mine

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.bean.BaseInfo
import com.dravador.bsroynsla.common.bean.CoinLogData
import com.dravador.bsroynsla.common.bean.CoinWithdrawData
import com.dravador.bsroynsla.common.bean.GetRewardBean
import com.dravador.bsroynsla.common.bean.HundredRewardLogData
import com.dravador.bsroynsla.common.bean.RewardLog
import com.dravador.bsroynsla.common.bean.SignPreData
import com.dravador.bsroynsla.common.repository.CommonRepository
import com.dravador.bsroynsla.common.utils.http.NetCallBack
import com.dravador.bsroynsla.common.utils.http.handleRequest
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.bsroynsla.common.utils.kt.saveMMKVBool
import com.dravador.bsroynsla.common.utils.kt.saveMMKVString
import com.dravador.bsroynsla.common.utils.kt.toast
import com.dravador.bsroynsla.common.widget.LoadingDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt creates this ViewModel and injects the CommonRepository, which is the only dependency the
 * class holds.
 */
@HiltViewModel
class MineViewModel @Inject constructor(private val repository: CommonRepository) : ViewModel() {
    /**
     * Each public property returns its private backing instance, so observers receive every value
     * the success callbacks assign.
     */
    private val _baseInfo = MutableLiveData<BaseInfo>()
    val baseInfo: MutableLiveData<BaseInfo>
        get() = _baseInfo
    
    private val _mListCoinLogData = MutableLiveData<List<CoinLogData>>()
    val mListCoinLogData: MutableLiveData<List<CoinLogData>>
        get() = _mListCoinLogData

    private val _coinWithdrawData = MutableLiveData<CoinWithdrawData>()
    val coinWithdrawData: MutableLiveData<CoinWithdrawData>
        get() = _coinWithdrawData

    private val _signPreData = MutableLiveData<SignPreData>()
    val signPreData: MutableLiveData<SignPreData>
        get() = _signPreData

    private val _mRewardLog = MutableLiveData<List<RewardLog>>()
    val mRewardLog: MutableLiveData<List<RewardLog>>
        get() = _mRewardLog

    private val _rewardBean = MutableLiveData<GetRewardBean>()
    val rewardBean: MutableLiveData<GetRewardBean>
        get() = _rewardBean
    
    /**
     * Stays true while a bindWx request is in flight, and bindWx returns early while it is set.
     * Being a public var, callers can read or reset it.
     */
    var bindWxPost = false
    private val _bindWxStatus = MutableLiveData<Boolean>()
    val bindWxStatus: MutableLiveData<Boolean>
        get() = _bindWxStatus

    fun baseInfo(loadingDialog: LoadingDialog? = null) {
        handleRequest(
            repository.baseInfo(),loadingDialog, object : NetCallBack<BaseInfo> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: BaseInfo?) {
                    // When the data is null, the previous value is kept and observers are not
                    // notified.
                    data?.also { _baseInfo.value = data }
                }
            })
    }

    fun getUserCoinLog(loadingDialog: LoadingDialog? = null) {
        handleRequest(
            repository.getUserCoinLog(), loadingDialog, object : NetCallBack<List<CoinLogData>> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: List<CoinLogData>?) {
                    data?.also { _mListCoinLogData.value = data }
                }
            })
    }

    fun getHundredRewardLog(loadingDialog: LoadingDialog? = null) {
        handleRequest(
            repository.getHundredRewardLog(),
            loadingDialog,
            object : NetCallBack< HundredRewardLogData> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: HundredRewardLogData?) {
                    // Only the logs list of the response is published, and the rest of
                    // HundredRewardLogData is not kept.
                    data?.also { _mRewardLog.value = data.logs }
                }
            })
    }

    fun getCoinWithdrawData(loadingDialog: LoadingDialog? = null) {
        handleRequest(
            repository.getCoinWithdrawData(), loadingDialog, object : NetCallBack<CoinWithdrawData> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: CoinWithdrawData?) {
                    data?.also { _coinWithdrawData.value = data }
                }
            })
    }

    /**
     * Both values are forwarded unchanged as strings, with no loading dialog. Success shows a
     * toast whatever data holds, even null, and no LiveData changes.
     */
    fun submitCoinWithdraw(
        withdrawCoinNum: String,
        withdrawAmount: String
    ) {
        handleRequest(
            repository.submitCoinWithdraw(withdrawCoinNum, withdrawAmount), null, object : NetCallBack<List<String>> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: List<String>?) {
                    ToastUtils.showLong("提交成功")
                }
            })
    }

    /**
     * Only a toast follows success; nothing stored locally is changed here, unlike deleteSelf.
     */
    fun loginOut() {
        handleRequest(
            repository.loginOut(), null, object : NetCallBack<List<String>?> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: List<String>?) {
                    ToastUtils.showLong("退出成功");
                }
            })
    }

    /**
     * The caller's dialog is dismissed only on success, so after a failure it stays open.
     */
    fun deleteSelf(dialog: DialogInterface) {
        handleRequest(
            repository.deleteSelf(), null, object : NetCallBack<List<String>?> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: List<String>?) {
                    dialog.dismiss()
                    ToastUtils.showLong("注销账户成功");
                    // Writes an empty string under userToken and false under isAgreePrivacy before
                    // the relaunch, so the restarted app does not pick up the deleted account's
                    // stored session or consent.
                    saveMMKVString("", "userToken")
                    saveMMKVBool(false, "isAgreePrivacy")
                    // Must come last, because the stored values have to be written before the
                    // process restarts.
                    AppUtils.relaunchApp(true)
                }
            })
    }
    //获取签到信息
    fun getHundredSignPreData(loadingDialog: LoadingDialog? = null) {
        handleRequest(
            repository.getHundredSignPreData(), loadingDialog, object : NetCallBack<SignPreData> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: SignPreData?) {
                    data?.also { _signPreData.value = data }
                }
            })
    }
    //领取活动奖励
    fun getRewardByActivity(
        loadingDialog: LoadingDialog? = null,
        transId: String,
        ecpm: String,
        activityName: String,
        logId: Int? = null
    ) {
        // logId defaults to null and is forwarded as is. loadingDialog comes first yet has a
        // default, so a caller that omits it must name the later arguments.
        handleRequest(
            repository.getRewardByActivity(transId, ecpm, activityName, logId),
            loadingDialog,
            object : NetCallBack<GetRewardBean> {
                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }

                override fun onSuccess(data: GetRewardBean?) {
                    data?.also { _rewardBean.value = data }
                }
            })
    }
    
    fun bindWx(code: String, loadingDialog: LoadingDialog? = null) {
        // A second call while a bind is pending sends no request and has no effect. For example, a
        // repeated authorization callback is dropped.
        if (bindWxPost) return
        bindWxPost = true
        handleRequest(
            repository.bindWx(getMMKVString("wx_app_id"),code.toString()),loadingDialog, object : NetCallBack<List<String>> {
                override fun onSuccess(data: List<String>?) {
                    // The flag is reset before the null check, so even a success with null data
                    // unlocks later binds.
                    bindWxPost = false
                    // The toast and the true status are produced only when the response carries
                    // data.
                    data?.let {
                        toast("绑定成功")
                        _bindWxStatus.value = true
                    }
                }

                override fun onFail(e: Throwable) {
                    super.onFail(e)
                    // The default failure handling runs first, then the flag is cleared so the
                    // user can retry.
                    bindWxPost = false
                }
            })
    }
    /**
     * Unlike bindWx, there is no in-flight guard here. A non-null success sets bindWxStatus to
     * false, and null data leaves it unchanged.
     */
    fun unbindAccount(loadingDialog: LoadingDialog? = null) {
        handleRequest(
            repository.unbindAccount(),loadingDialog, object : NetCallBack<List<String>> {
                override fun onSuccess(data: List<String>?) {
                    data?.let {
                        toast("取消绑定成功")
                        _bindWxStatus.value = false
                    }
                }

                override fun onFail(e: Throwable) {
                    super.onFail(e)
                }
            })
    }
}
