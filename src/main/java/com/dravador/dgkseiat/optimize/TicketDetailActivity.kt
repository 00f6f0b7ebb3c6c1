/*
 * Shows one train ticket's details and a price list with one row per seat class. A caller launches
 * it through start, which packs the ticket and the route strings into intent extras. initView
 * reads them back, fills the header, asks AddressViewModel for prices and shows ads. Prices arrive
 * through the priceInfo LiveData observed in initLiveData, which turns each seat-class price that
 * is present into a row for TicketDetailAdapter. The ticket bean read in initView is shared state
 * that the observer later reads for availability text.
 */
package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.base.BaseVBActivity as BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.bean.PriceInfoList
import com.dravador.bsroynsla.common.bean.TicketListBean
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.initLinearRecycler
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivityTicketDetailBinding
import com.dravador.dgkseiat.tab.adapter.TicketDetailAdapter
import com.dravador.weather_new_three_module.address.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TicketDetailActivity : BaseActivity<ActivityTicketDetailBinding>() {

    @Inject
    lateinit var feedAdUtils: FeedAdUtils

    @Inject
    lateinit var fullAdUtils: FullAdUtils

    override fun setLayout(): Int {
        return R.layout.activity_ticket_detail
    }

    /**
     * Puts a feed ad into flAdContainer and requests a full-screen ad; closing the full ad
     * triggers no action.
     */
    private fun showFullAd() {
        feedAdUtils.showOtherSimpleFeed(this, mBindView.flAdContainer,
            "wifiThirdTab")
        fullAdUtils.showFullAd(0, this,"",
            "wifiTaskMain",object : FullCallBack {
                override fun closeFullAd() {

                }
            })
    }

    /**
     * Null when the intent carries no ticketBean extra; then the header stays unfilled and no
     * price request is sent, so the list stays empty.
     */
    private var ticketBean: TicketListBean? = null
    private val mAdapter by lazy { TicketDetailAdapter() }
    private val addressViewModel by viewModels<AddressViewModel>()

    /**
     * These three are filled from intent extras in initView; a missing extra becomes the text
     * "null" because toString is called on a null String.
     */
    private var fromStation = ""
    private var toStation = ""
    private var selectDate = ""

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        // The typed getParcelableExtra overload exists from API 33 on; older versions fall back to
        // the untyped, deprecated one.
        ticketBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ticketBean", TicketListBean::class.java)
        } else {
            intent.getParcelableExtra("ticketBean")
        }

        fromStation = intent.getStringExtra("fromStation").toString()
        toStation = intent.getStringExtra("toStation").toString()
        selectDate = intent.getStringExtra("selectDate").toString()

        initLinearRecycler(mBindView.ryTicket, mAdapter)
        ticketBean?.let {
            mBindView.tvStartTime.text = it.startTime
            mBindView.tvStartCity.text = it.startStation
            mBindView.tvEndTime.text = it.endTime
            mBindView.tvEndCity.text = it.endStation
            mBindView.tvName.text = it.trainCode
            mBindView.tvTime.text = it.totalTime

            // Nothing is returned here; the result is delivered later through priceInfo, which
            // initLiveData observes.
            addressViewModel.getPriceInfo(fromStation,toStation,selectDate,it.trainNo,it.seatType,
                it.fromStationNo,it.toStationNo,showLoadingDialog())
        }

        // Expects selectDate to have at least three dash-separated parts, with the month second
        // and the day third. For parts year, 05 and 01, the text starts with 05月01日 and is
        // followed by the weekday. Fewer parts make s[1] or s[2] throw IndexOutOfBoundsException.
        val s = selectDate.split("-")
        mBindView.tvDate.text = s[1]+"月"+s[2]+"日"+" "+ DateUtils.getDayOfWeekZj(selectDate)

        // SpanUtils colours only the leading label red; the rest of the tip keeps the view's
        // default colour.
        mBindView.tvTip.text =  SpanUtils.with(null)
            .append("注意:").setForegroundColor(Color.parseColor("#FF2828"))
            .append("票价为预估价格，票量为预估数量，请以实际购买为准").create()


        showFullAd()
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
        // Rows are added in a fixed order, and a seat class whose price field is null is skipped.
        // A null payload yields an empty list, which clears any rows shown before. For
        // availability, "0" shows the no-ticket label and "有" shows the tickets-available label.
        // Any other value, such as a count, is shown as it is, and with no ticket bean it shows
        // "null".
        addressViewModel.priceInfo.observe(this){
            // One row per seat class that has a price; availability text comes from the ticket bean
            val dataList = arrayListOf<PriceInfoList>()
            it?.let { data ->
                data.WZ?.let {
                    dataList.add(PriceInfoList(it,"无座",
                        if(ticketBean?.wuzuo=="0")"无票" else if(ticketBean?.wuzuo=="有")"有票" else ticketBean?.wuzuo.toString()))
                }
                data.M?.let {
                    dataList.add(PriceInfoList(it,"一等座",
                        if(ticketBean?.yideng=="0")"无票" else if(ticketBean?.yideng=="有")"有票" else ticketBean?.yideng.toString()))
                }
                data.O?.let {
                    dataList.add(PriceInfoList(it,"二等座",
                        if(ticketBean?.erdeng=="0")"无票" else if(ticketBean?.erdeng=="有")"有票" else ticketBean?.erdeng.toString()))
                }

                data.A1?.let {
                    dataList.add(PriceInfoList(it,"硬座",
                        if(ticketBean?.yingzuo=="0")"无票" else if(ticketBean?.yingzuo=="有")"有票" else ticketBean?.yingzuo.toString()))
                }
                data.A2?.let {
                    dataList.add(PriceInfoList(it,"软座",
                        if(ticketBean?.ruanwo=="0")"无票" else if(ticketBean?.ruanwo=="有")"有票" else ticketBean?.ruanwo.toString()))
                }

                data.A3?.let {
                    dataList.add(PriceInfoList(it,"硬卧",
                        if(ticketBean?.yingwo=="0")"无票" else if(ticketBean?.yingwo=="有")"有票" else ticketBean?.yingwo.toString()))
                }

                data.A4?.let {
                    dataList.add(PriceInfoList(it,"软卧一等卧",
                        if(ticketBean?.ruanwo=="0")"无票" else if(ticketBean?.ruanwo=="有")"有票" else ticketBean?.ruanwo.toString()))
                }

                data.A6?.let {
                    dataList.add(PriceInfoList(it,"高级软卧",
                        if(ticketBean?.ruanwo=="0")"无票" else if(ticketBean?.ruanwo=="有")"有票" else ticketBean?.ruanwo.toString()))
                }

                data.A9?.let {
                    dataList.add(PriceInfoList(it,"商务座",
                        if(ticketBean?.shangwu=="0")"无票" else if(ticketBean?.shangwu=="有")"有票" else ticketBean?.shangwu.toString()))
                }
            }
            mAdapter.setList(dataList)
        }
    }

    override fun initClick() {
        mBindView.hv.setLeftClick {
            finish()
        }
    }

    /**
     * The extra keys used here must match the ones read in initView; the bean is passed as a
     * Parcelable.
     */
    companion object {
        fun start(
            context: Context,
            ticketBean: TicketListBean,
            fromStation: String,
            toStation: String,
            selectDate: String
        ) {
            val intent = Intent(context, TicketDetailActivity::class.java)
            intent.putExtra("ticketBean", ticketBean)
            intent.putExtra("fromStation", fromStation)
            intent.putExtra("toStation", toStation)
            intent.putExtra("selectDate", selectDate)
            context.startActivity(intent)
        }
    }

    /**
     * Releases both ad helpers after the base class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedAdUtils.onDestroy()
        fullAdUtils.onDestroy()
    }
}
