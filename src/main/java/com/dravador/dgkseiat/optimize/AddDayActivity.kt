/*
 * Screen for adding or editing one dated itinerary entry (name, time, start city, end city), kept
 * in a DayBeanList under the MMKV key day_bean_list. A positive id from the intent loads the
 * matching stored entry into the fields. Saving checks every field, then plays a reward ad. On
 * reward success, reward failure or ad load failure, the entry is written back, RefreshDayEvent is
 * posted and the screen finishes. The injected feed, full-screen and reward ad helpers are
 * released in onDestroy.
 */
package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.base.BaseVBActivity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.ad.RewardAdInterface
import com.dravador.bsroynsla.common.ad.RewardAdUtils
import com.dravador.bsroynsla.common.bean.GetRewardBean
import com.dravador.bsroynsla.common.event.RefreshDayEvent
import com.dravador.bsroynsla.common.utils.kt.MMKVManager
import com.dravador.bsroynsla.common.utils.kt.saveMMKVParcelable
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivityAddDayBinding
import com.dravador.dgkseiat.utils.DayBeanList
import com.dravador.dgkseiat.utils.seletTime.BottomSelectTwoDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AddDayActivity: BaseVBActivity<ActivityAddDayBinding>() {

    /**
     * Zero means a new entry; a positive value is the id of the entry being edited and stays that
     * entry's id when saved.
     */
    private var id = 0L
    /**
     * Filled with toString() on the date extra, so a missing extra becomes the text "null".
     */
    private var selectDate = ""
    /**
     * Index of the matched entry in the stored list; canStart removes this index before appending
     * the edited entry.
     */
    private var editPos = 0

    @Inject
    lateinit var feedAdUtils: FeedAdUtils
    @Inject
    lateinit var fullAdUtils: FullAdUtils
    @Inject
    lateinit var rewardAdUtils: RewardAdUtils

    override fun setLayout(): Int = R.layout.activity_add_day


    override fun initRequest() {

    }

    /**
     * Shows a feed ad in flAdContainer and a full-screen ad; the callbacks add nothing beyond the
     * defaults.
     */
    private fun showFullAd() {
        feedAdUtils.showOtherSimpleFeed(this,mBindView.flAdContainer,"wifiThirdTab")
        fullAdUtils.showFullAd(0,this,"","wifiTaskMain",object :FullCallBack{
            override fun closeFullAd() {}

            override fun loadFullFail() {
                super.loadFullFail()
            }

            override fun showFullSuccess(adId: String?) {
                super.showFullSuccess(adId)
            }

        })
    }

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        id = intent.getLongExtra("id",0L)
        selectDate = intent.getStringExtra("date").toString()
        if(id>0L) {
            //编辑时回显展示数据
            val dayBeanList = MMKVManager.kv.decodeParcelable("day_bean_list", DayBeanList::class.java)!!
            // Every entry is scanned; if several share the id, the last match sets editPos and the
            // fields.
            for(i in dayBeanList.mutableList.indices) {
                if(id == dayBeanList.mutableList[i].id) {
                    editPos = i
                    mBindView.etContent.setText(dayBeanList.mutableList[i].name)
                    mBindView.tvTime.text = dayBeanList.mutableList[i].time
                    mBindView.etStartCity.setText(dayBeanList.mutableList[i].startCity)
                    mBindView.etEndCity.setText(dayBeanList.mutableList[i].endCity)
                }
            }
        }
        showFullAd()
    }

    override fun initLiveData() {
    }

    override fun initClick() {

        mBindView.hv.setLeftClick {
            finish()
        }

        //时间
        mBindView.tvTime singleClick {
            val dialog = BottomSelectTwoDialog.newInstance()
            dialog.show(supportFragmentManager, "BottomSelectTwoDialog")
            // The dialog is pre-set to the current time text only when one is already shown.
            if(!TextUtils.isEmpty(mBindView.tvTime.text.toString())) {
                dialog.setInitName(mBindView.tvTime.text.toString())
            }
            dialog.setSheetTimeItemClickListener(object : BottomSelectTwoDialog.SheetTimeItemClickListener {
                override fun setOnSheetTimeItemClick(
                    id: Int,
                    name: String?
                ) {
                    mBindView.tvTime.text = name
                }
            })
        }

        //保存
        mBindView.llSave singleClick {
            // Checks run in form order and stop at the first empty field with a toast naming it;
            // the ad plays only when all four fields are filled.
            if(TextUtils.isEmpty(mBindView.etContent.text.toString())) {
                ToastUtils.showLong("请输入日程名称")
                return@singleClick
            }

            if(TextUtils.isEmpty(mBindView.tvTime.text.toString())) {
                ToastUtils.showLong("请选择具体出发时间")
                return@singleClick
            }

            if(TextUtils.isEmpty(mBindView.etStartCity.text.toString())) {
                ToastUtils.showLong("请输入出发地")
                return@singleClick
            }

            if(TextUtils.isEmpty(mBindView.etEndCity.text.toString())) {
                ToastUtils.showLong("请输入目的地")
                return@singleClick
            }

            playAD()
        }
    }


    private fun playAD() {

        // canStart runs from reward success, reward failure and ad load failure alike, so the save
        // goes ahead whichever of these three ends the ad.
        rewardAdUtils.initAd(lifecycleScope,0,this,"","wifiContact",supportFragmentManager,
            object : RewardAdInterface {
                override fun loadAdSuccess() {
                }

                override fun loadTimeOut() {
                    super.loadTimeOut()
                }

                override fun adVideoComplete() {
                    super.adVideoComplete()
                }

                override fun getRewardInfo(type: String, data: String) {
                    super.getRewardInfo(type, data)
                }

                override fun getRewardSuccess(data: GetRewardBean) {
                    canStart()
                }

                override fun getRewardFail() {
                    canStart()
                }

                override fun loadAdFail() {
                    canStart()
                }

            }).also { rewardAdUtils.preLoadRewardAd() }
    }

    private fun canStart() {
        // New entries take the current time in milliseconds as their id (a save at
        // 1,700,000,000,000 ms gets that id), while edits keep theirs. The date comes from the
        // intent, not from the form.
        val dayBean = DayBeanList.DayBean(if(id>0L) id else System.currentTimeMillis(),mBindView.etContent.text.toString(),selectDate,mBindView.tvTime.text.toString()
            ,mBindView.etStartCity.text.toString(),mBindView.etEndCity.text.toString())
        var dayBeanList = MMKVManager.kv.decodeParcelable("day_bean_list",DayBeanList::class.java)
        // With no stored list yet, an empty one is made so the first save still works.
        if(dayBeanList==null) {
            dayBeanList = DayBeanList(mutableListOf())
        }
        // An edit removes the old entry at editPos and then appends, so the edited entry moves to
        // the end: editing index 1 of [A, B, C] gives [A, C, B'].
        if(id>0L) {
            dayBeanList.mutableList.removeAt(editPos)
            ToastUtils.showLong("编辑成功")
        }else {
            ToastUtils.showLong("添加成功")
        }
        dayBeanList.mutableList.add(dayBean)
        // Writes the whole list back under the same key; RefreshDayEvent then tells subscribers to
        // reload before this screen closes.
        saveMMKVParcelable(dayBeanList,"day_bean_list")
        EventBus.getDefault().post(RefreshDayEvent())
        finish()
    }

    companion object {
        /**
         * Pass id 0 to add an entry or an existing entry's id to edit it, together with the date
         * to store on the entry.
         */
        fun start(context: Context,id:Long,date:String) {
            val intent = Intent(context, AddDayActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("date",date)
            context.startActivity(intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases all three ad helpers after the base cleanup.
        rewardAdUtils.onDestroy()
        fullAdUtils.onDestroy()
        feedAdUtils.onDestroy()
    }
}
