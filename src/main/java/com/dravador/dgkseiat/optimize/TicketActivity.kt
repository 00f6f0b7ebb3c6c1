/*
 * Shows a paged list of tickets between two stations for one date, with a horizontal strip of
 * dates above the list. The extras written by start are read once in initView into fields.
 * getTicketData sends those fields and pageNo to AddressViewModel, and results come back through
 * the ticketList observer, which merges them into ticketListBeans and the list adapter. A new
 * date, from a tap on the strip or a RefreshTicketEvent, and pull to refresh all reset pageNo to 1
 * before requesting, while load more increments it. A full-screen ad is requested at start and on
 * each date change.
 */
package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.base.BaseVBActivity as BaseActivity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.bean.TicketListBean
import com.dravador.bsroynsla.common.event.RefreshTicketEvent
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.initLinearRecycler
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivityTicketBinding
import com.dravador.dgkseiat.tab.adapter.HomeToolsBean
import com.dravador.dgkseiat.tab.adapter.TicketAdapter
import com.dravador.dgkseiat.tab.adapter.TicketTopAdapter
import com.dravador.dgkseiat.tab.adapter.getTicketTimeList
import com.dravador.weather_new_three_module.address.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class TicketActivity : BaseActivity<ActivityTicketBinding>() {

    @Inject
    lateinit var fullAdUtils: FullAdUtils

    companion object {
        /**
         * The extra keys here must match the ones read back in initView; isGd travels as an Int
         * and falls back to 0 there if absent.
         */
        fun start(
            context: Context,
            fromCity: String,
            toCity: String,
            fromStation: String,
            toStation: String,
            selectDate: String,
            isGd: Int
        ) {
            context.startActivity(Intent(context, TicketActivity::class.java).apply {
                putExtra("fromCity", fromCity)
                putExtra("toCity", toCity)
                putExtra("fromStation", fromStation)
                putExtra("toStation", toStation)
                putExtra("selectDate", selectDate)
                putExtra("isGd", isGd)
            })
        }
    }

    private var isGd = 0
    private val mTopAdapter by lazy { TicketTopAdapter() }
    private val mAdapter by lazy { TicketAdapter() }
    private val homeToolsBeanList = getTicketTimeList()

    private val addressViewModel: AddressViewModel by viewModels()
    override fun setLayout(): Int = R.layout.activity_ticket

    private var fromCity = ""
    private var toCity = ""
    private var fromStation = ""
    private var toStation = ""
    private var selectDate = ""
    private var pageNo = 1 //页数
    private var pageSize = 10
    private var ticketListBeans: MutableList<TicketListBean> = arrayListOf()

    /**
     * The callbacks only defer to FullCallBack's defaults and closing does nothing, so the screen
     * carries on the same whether or not an ad appears.
     */
    private fun showFullAd() {
        fullAdUtils.showFullAd(0, this, "", "wifiTaskMain", object : FullCallBack {
            override fun loadFullFail() {
                super.loadFullFail()
            }

            override fun showFullSuccess(adId: String?) {
                super.showFullSuccess(adId)
            }


            override fun closeFullAd() {
            }
        })
    }

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        // Paired with the unregister in onDestroy, so updateTicketEvent receives events only while
        // the activity exists.
        EventBus.getDefault().register(this)
        // A missing string extra turns into the text "null" through toString, not an empty string.
        fromCity = intent.getStringExtra("fromCity").toString()
        toCity = intent.getStringExtra("toCity").toString()
        fromStation = intent.getStringExtra("fromStation").toString()
        toStation = intent.getStringExtra("toStation").toString()
        selectDate = intent.getStringExtra("selectDate").toString()
        isGd = intent.getIntExtra("isGd", 0)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBindView.ryTop.layoutManager = manager
        mBindView.ryTop.adapter = mTopAdapter

        mBindView.ryTicket.initLinearRecycler(mAdapter)
        mTopAdapter.setList(homeToolsBeanList)
        mBindView.hv.setTitle(fromCity + "-" + toCity)
        // When the date is today nothing is picked here; otherwise every strip entry whose title
        // equals selectDate is marked and scrolled to, so the last match wins.
        if (selectDate != DateUtils.getCurrentTime_Today("yyyy-MM-dd")) {
            homeToolsBeanList.forEachIndexed { index, homeToolsBean ->
                if (homeToolsBean.title == selectDate) {
                    mTopAdapter.setCurPos(index)
                    mBindView.ryTop.smoothScrollToPosition(index)
                }
            }
        }
        showFullAd()
    }

    override fun initRequest() {
        getTicketData()
    }

    override fun initLiveData() {
        // pageNo still holds the page that was requested, so page 1 replaces the list and
        // re-enables load more, while later pages are appended.
        addressViewModel.ticketList.observe(this) {
            mBindView.srlLayout.finishRefresh()
            mBindView.srlLayout.finishLoadMore()
            if (pageNo == 1) {
                ticketListBeans.clear()
                mBindView.srlLayout.setEnableLoadMore(true)
            }
            // Fewer than 10 items means there is no further page; for example, 7 items on page 2
            // are appended and load more is switched off. The threshold is a literal 10, not
            // pageSize.
            if (it.size < 10) {
                mBindView.srlLayout.setEnableLoadMore(false)
            }
            ticketListBeans.addAll(it)
            // The same list is handed to the adapter each time, and the item click handler indexes
            // it by position.
            mAdapter.setList(ticketListBeans)
            if (pageNo == 1) {
                mBindView.ryTicket.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * pageSize is never changed, so every request asks for 10 items.
     */
    private fun getTicketData() {
        addressViewModel.getTicketList(
            fromStation,
            toStation,
            selectDate,
            0,
            isGd,
            pageNo,
            pageSize,
            showLoadingDialog()
        )
    }

    /**
     * Runs on the main thread because it updates views; it acts like a tap on the date strip but
     * takes the new date from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTicketEvent(result: RefreshTicketEvent) {
        pageNo = 1
        selectDate = result.selectDate
        homeToolsBeanList.forEachIndexed { index, homeToolsBean ->
            if (homeToolsBean.title == selectDate) {
                mTopAdapter.setCurPos(index)
                mBindView.ryTop.smoothScrollToPosition(index)
            }
        }
        getTicketData()
        showFullAd()
    }

    override fun initClick() {
        mBindView.hv.setLeftClick {
            finish()
        }
        mBindView.tvMore.singleClick {
            SelectDateActivity.start(this, selectDate)
        }
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            mTopAdapter.setCurPos(position)
            // The tapped entry's title becomes the query date, in the same text form that is
            // compared against selectDate elsewhere.
            selectDate = (adapter.data[position] as HomeToolsBean).title
            pageNo = 1
            initRequest()
            showFullAd()
        }
        mBindView.srlLayout.setOnRefreshListener {
            pageNo = 1
            initRequest()
        }
        mBindView.srlLayout.setOnLoadMoreListener {
            // Incremented before the request so the observer sees a page above 1 and appends
            // instead of replacing.
            pageNo++
            initRequest()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            TicketDetailActivity.start(
                this,
                ticketListBeans[position],
                fromStation,
                toStation,
                selectDate
            )
        }
    }

    /**
     * Releases fullAdUtils and removes the event bus listener as the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        fullAdUtils.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
