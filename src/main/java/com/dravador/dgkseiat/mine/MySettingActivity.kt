/*
 * Settings screen that shows the WeChat binding state, opens privacy settings and passes WeChat
 * login codes to the view model. The bound flag starts from the launching intent and is then
 * replaced by each value of the view model's bindWxStatus. That flag decides whether a click on
 * the WeChat row unbinds. Registering with EventBus in initView and unregistering in onDestroy set
 * the span in which wxLoginCallBack can receive events.
 */
package com.dravador.dgkseiat.mine

import com.dravador.bsroynsla.common.base.BaseVBActivity
import androidx.activity.viewModels
import com.dravador.bsroynsla.common.event.WXLoginEvent
import com.dravador.bsroynsla.common.utils.kt.MyActivityUtils
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivityMySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MySettingActivity : BaseVBActivity<ActivityMySettingBinding>() {

    // 定义 Activity 的域内 ViewModel
    private val mineViewModel :MineViewModel by viewModels()

    /**
     * Read from the isBindWx extra and overwritten by every bindWxStatus value; a click on the
     * WeChat row calls unbindAccount only while this is true.
     */
    private var isBindWx = false

    override fun setLayout(): Int = R.layout.activity_my_setting


    override fun initRequest() {
    }


    override fun initView() {

        EventBus.getDefault().register(this)

        setTitle("设置中心")

        isBindWx = intent.getBooleanExtra("isBindWx", false)

        mBindView.tvBindWxStatus.text = if(isBindWx) "取消绑定微信" else "绑定微信"

    }

    override fun initLiveData() {
        mineViewModel.bindWxStatus.observe(this){
            isBindWx = it
            // Uses the same label rule as initView, so the text always follows the latest status.
            mBindView.tvBindWxStatus.text = if(isBindWx) "取消绑定微信" else "绑定微信"
        }
    }



    override fun initClick() {

        mBindView.rlPrivacy singleClick {
            MyActivityUtils.toTaskMyPrivacySettingActivity()
        }

        mBindView.rlWechat singleClick {
            if(isBindWx) {
                mineViewModel.unbindAccount(showLoadingDialog())
            }
        }
    }

    /**
     * Delivered on the main thread, so the loading dialog can be shown directly; each event's code
     * is passed straight to bindWx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLoginCallBack(event: WXLoginEvent) {
        mineViewModel.bindWx(event.code,showLoadingDialog())
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
