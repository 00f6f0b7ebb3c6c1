/*
 * Lets the user pick one date from one or two month calendars running from today to endDate, and
 * closes after a pick. initView reads the current selection from the "selectDay" extra that start
 * puts in the intent. It shows the second calendar only when endDate falls in a later month than
 * today. Both calendars get the same todayDate and endDate bounds and use the same pick logic. A
 * pick that differs from the current one is broadcast as a RefreshTicketEvent on EventBus. Ads
 * load when the screen opens and are released in onDestroy.
 */
package com.dravador.dgkseiat.optimize

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.event.RefreshTicketEvent
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.hideView
import com.dravador.bsroynsla.common.utils.kt.showView
import com.dravador.dgkseiat.R
import com.dravador.bsroynsla.common.base.BaseVBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseVBActivity::class)
class SelectDateActivity : Hilt_SelectDateActivity() {
    @Inject
    lateinit var feedAdUtils: FeedAdUtils
    @Inject
    lateinit var fullAdUtils: FullAdUtils
    private val todayDate = DateUtils.getCurrentTime_Today("yyyy-MM-dd")
    /**
     * This initial value is replaced in initView by the intent extra, which is null if the
     * activity was started without start().
     */
    private var selectDay: String? = DateUtils.getCurrentTime_Today("yyyy-MM-dd")
    /**
     * Empty until initView runs; both pick handlers compare picked dates against it.
     */
    private var endDate = ""

    override fun setLayout() = R.layout.activity_select_date

    private fun showFullAd() {
        feedAdUtils.showOtherSimpleFeed(this, mBindView.flAdContainer, "wifiThirdTab")
        fullAdUtils.showFullAd(0, this, "", "wifiTaskMain", object : FullCallBack {
            override fun closeFullAd() {
            }
        })
    }

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        selectDay = intent.getStringExtra("selectDay")
        endDate = DateUtils.getFetureDate(todayDate, 14)
        val startDates = todayDate.split("-")
        val endDates = endDate.split("-")
        // Compares only the year-month prefixes. For example, today 2024-05-25 and end 2024-06-08
        // give "2024-05" against "2024-06", so the second calendar is shown for June.
        if ("${startDates[0]}-${startDates[1]}" != "${endDates[0]}-${endDates[1]}") {
            mBindView.tvDateTwo.showView()
            mBindView.tvDateTwo.text = "${endDates[0]}年${endDates[1]}月"
            mBindView.calendarTwo.showView()
            // This calendar is limited to the end date's month alone and opens on that month.
            mBindView.calendarTwo
                .setStartEndDate("${endDates[0]}-${endDates[1]}", "${endDates[0]}-${endDates[1]}")
                .setInitDate("${endDates[0]}-${endDates[1]}")
                .setDisableStartEndDate(todayDate, endDate)
                .setSingleDate(selectDay)
                .init()
        } else {
            mBindView.tvDateTwo.hideView()
            mBindView.calendarTwo.hideView()
        }

        mBindView.tvDateOne.text = "${startDates[0]}年${startDates[1]}月"
        // The first calendar always covers only today's month.
        mBindView.calendarOne
            .setStartEndDate("${startDates[0]}-${startDates[1]}", "${startDates[0]}-${startDates[1]}")
            .setInitDate("${startDates[0]}-${startDates[1]}")
            .setDisableStartEndDate(todayDate, endDate)
            .setSingleDate(selectDay)
            .init()
        //展示广告
        showFullAd()
    }

    override fun initLiveData() {
    }

    override fun initClick() {
        mBindView.hv.setLeftClick {
            finish()
        }
        mBindView.calendarOne.setOnSingleChooseListener { view, bean ->
            val month = if (bean.solar[1] < 10) "0${bean.solar[1]}" else "${bean.solar[1]}"
            val day = if (bean.solar[2] < 10) "0${bean.solar[2]}" else "${bean.solar[2]}"
            // A date after endDate shows a toast and returns before finish(), so the screen stays
            // open.
            if (DateUtils.isDate1AfterDate2("${bean.solar[0]}-$month-$day", endDate)) {
                ToastUtils.showLong("车票未到发售时间")
                return@setOnSingleChooseListener
            }
            val date = "${bean.solar[0]}-$month-$day"
            // The event is posted only for a different date, but the screen closes either way.
            if (date != selectDay) {
                val refreshTicketEvent = RefreshTicketEvent(date)
                EventBus.getDefault().post(refreshTicketEvent)
            }
            finish()
        }

        // Same checks as the calendarOne handler, applied to the second month.
        mBindView.calendarTwo.setOnSingleChooseListener { view, bean ->
            val month = if (bean.solar[1] < 10) "0${bean.solar[1]}" else "${bean.solar[1]}"
            val day = if (bean.solar[2] < 10) "0${bean.solar[2]}" else "${bean.solar[2]}"
            if (DateUtils.isDate1AfterDate2("${bean.solar[0]}-$month-$day", endDate)) {
                ToastUtils.showLong("车票未到发售时间")
                return@setOnSingleChooseListener
            }
            val date = "${bean.solar[0]}-$month-$day"
            if (date != selectDay) {
                val refreshTicketEvent = RefreshTicketEvent(date)
                EventBus.getDefault().post(refreshTicketEvent)
            }
            finish()
        }
    }

    override fun initRequest() {
    }
    override fun onDestroy() {
        super.onDestroy()
        feedAdUtils.onDestroy()
        fullAdUtils.onDestroy()
    }

    companion object {
        /**
         * selectDay is expected in yyyy-MM-dd form, because the pick handlers compare it as a
         * string against dates built that way.
         */
        fun start(context: Context, selectDay: String) {
            val intent = Intent(context, SelectDateActivity::class.java)
            intent.putExtra("selectDay", selectDay)
            context.startActivity(intent)
        }
    }
}
