/*
 * Drives a route search screen: the user picks departure and arrival stations through a city
 * picker opened for a result, picks a date in SelectDateActivity, and taps search. The chosen date
 * comes back as a RefreshTicketEvent over EventBus, which is registered in initView and
 * unregistered in onDestroy. Search runs the reward ad flow, then opens TicketActivity and adds
 * the route to a horizontal history list stored in MMKV. Station codes in fromStation and
 * toStation are kept in step with the names shown in tvCity1 and tvCity2, and type tells the
 * picker result which side to fill.
 */
package com.dravador.dgkseiat.tab

import com.dravador.bsroynsla.common.base.BaseMvvmFragment
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.RewardAdInterface
import com.dravador.bsroynsla.common.ad.RewardAdUtils
import com.dravador.bsroynsla.common.bean.GetRewardBean
import com.dravador.bsroynsla.common.event.RefreshTicketEvent
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.MMKVManager
import com.dravador.bsroynsla.common.utils.kt.getMMKVBool
import com.dravador.bsroynsla.common.utils.kt.getMMKVString
import com.dravador.bsroynsla.common.utils.kt.saveMMKVParcelable
import com.dravador.bsroynsla.common.utils.kt.isLessVivoAd
import com.dravador.bsroynsla.common.utils.kt.initLinearRecycler
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.dravador.dgkseiat.address.SelectCityActivity
import com.app.main.databinding.FragmentHomeBinding
import com.studio.app.dialog.DeleteDayDialogFragment
import com.studio.app.dialog.StartAdDialogFragment
import com.dravador.dgkseiat.optimize.ArticleDetailActivity
import com.dravador.dgkseiat.optimize.SelectDateActivity
import com.dravador.dgkseiat.optimize.TicketActivity
import com.dravador.dgkseiat.tab.adapter.HomeListAdapter
import com.dravador.dgkseiat.tab.adapter.HomeOneAdapter
import com.dravador.dgkseiat.tab.adapter.getHomeShzsGridList
import com.dravador.dgkseiat.utils.SearchBeanList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeFragment : BaseMvvmFragment<FragmentHomeBinding>() {
    @Inject
    lateinit var fullAdUtils: FullAdUtils

    @Inject
    lateinit var rewardAdUtils: RewardAdUtils

    companion object {
        fun newInstance() = HomeFragment()
        var homeBottomDataKey = ""
    }

    /**
     * Flipped by llOnly, which also swaps the checkbox image; passed on to TicketActivity as 1
     * when true and 0 when false.
     */
    private var isGd = false

    /**
     * Null until setTypeData runs in initView, which then makes it non-null; canStart reads its
     * size with a non-null assertion, so it depends on that having happened.
     */
    internal var searchBeanList: SearchBeanList? = null

    /**
     * 0 sends the next picker result to the departure side, 1 to the arrival side; set by the
     * tvCity1 and tvCity2 taps.
     */
    private var type:Int = 0
    internal val mListAdapter: HomeListAdapter by lazy(HomeListAdapterCreator)

    private val mAdapter: HomeOneAdapter by lazy(HomeToolsAdapterCreator)

    private var dataToolsLongList = getHomeShzsGridList()

    /**
     * Station codes sent to TicketActivity and used as the history key; they change whenever the
     * matching city text changes.
     */
    private var fromStation: String = "AOH"
    private var toStation: String = "CWQ"
    /**
     * Must stay in "yyyy-MM-dd" form: the date label code splits it on "-" and reads index 1 as
     * month and index 2 as day.
     */
    private var selectDate = DateUtils.getCurrentTime_Today("yyyy-MM-dd")

    private val mGuessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 200 is applied; any other code leaves both stations as they were. A
        // missing "cityCode" extra becomes the string "null" through toString.
        if (it.resultCode == 200) {
            val stationCode = it.data?.getStringExtra("cityCode")
            val stationName = it.data?.getStringExtra("cityName")
            if (type == 0){
                fromStation = stationCode.toString()
                mBindView.tvCity1.text = stationName
            }else{
                toStation = stationCode.toString()
                mBindView.tvCity2.text = stationName
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        // Needed for updateTicketEvent to receive date changes; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        mBindView.tvId.text = "ID:${getMMKVString("userId")}"

        val listLayoutManager = LinearLayoutManager(activity)
        listLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mBindView.ryList.layoutManager = listLayoutManager
        mBindView.ryList.adapter = mListAdapter

        mBindView.ryNews.initLinearRecycler(mAdapter)
        mAdapter.setList(dataToolsLongList)

        mBindView.tvDate.text = selectDate

        // Three parts after the split; parts 1 and 2 form the bold month/day text, followed by a
        // smaller grey suffix.
        val dayDate = selectDate.split("-")

        mBindView.tvDate.text = SpanUtils.with(null)
            .append(dayDate[1] + "月" + dayDate[2] + "日")
            .setBold()
            .append(" 今天")
            .setFontSize(14, true)
            .setForegroundColor(Color.parseColor("#aaaaaa"))
            .create()

        setTypeData()


        // The explanation dialog opens only while the "start_ad_dia" flag is false and
        // isLessVivoAd returns false.
        if (!getMMKVBool("start_ad_dia")&&!isLessVivoAd()) {
            //弹开屏广告前说明
            StartAdDialogFragment.show(childFragmentManager,HomeStartAdCallBack())
        }
    }

    private fun setTypeData() {
        // Reads the history saved by canStart under the same key; when nothing is stored, the next
        // line falls back to an empty list.
        MMKVManager.kv.decodeParcelable("searchBeanList",SearchBeanList::class.java).also {
            searchBeanList = it
        }
        if (searchBeanList == null)searchBeanList = SearchBeanList(ArrayList())
        mListAdapter.setList(searchBeanList!!.mutableList)
    }

    override fun initLiveData() {
    }

    override fun initRequest() {
    }

    private fun showFullAd(){
        activity?.let { sAct ->
            fullAdUtils.showFullAd(
                0,
                sAct,
                "",
                "wifiTaskMain",
                HomeFullAdCallBack()
            )
        }
    }


    override fun initClick() {
        mBindView.ivZh.setOnClickListener {
            // The old departure name and code are saved before anything is overwritten, so names
            // and codes are exchanged as pairs.
            val oStation = mBindView.tvCity1.text.toString()
            val eStation = fromStation
            mBindView.tvCity1.text = mBindView.tvCity2.text
            mBindView.tvCity2.text = oStation

            fromStation = toStation
            toStation = eStation
        }

        mBindView.tvDate.singleClick {
            activity?.let { SelectDateActivity.start(it,selectDate) }
        }

        mBindView.tvClear.singleClick {
            DeleteDayDialogFragment.show(childFragmentManager,"确定清空查询历史吗？",ClearSearchHistoryCallBack(this))
        }

        // Restores both the display names and the codes of a past search, so the next search
        // repeats it exactly.
        mListAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val data = baseQuickAdapter.data[i] as SearchBeanList.SearchBean
            mBindView.tvCity1.text = data.startCity
            mBindView.tvCity2.text = data.endCity
            fromStation = data.fromStation
            toStation = data.toStation
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            activity?.let { ArticleDetailActivity.start(it,i) }
        }

        mBindView.tvCity1.singleClick {
            val intent = Intent(activity, SelectCityActivity::class.java)
            mGuessLauncher.launch(intent)
            // Setting type after launch still works, because the result callback runs only after
            // the picker returns.
            type = 0
        }

        mBindView.tvCity2.singleClick {
            val intent = Intent(activity, SelectCityActivity::class.java)
            mGuessLauncher.launch(intent)
            type = 1
        }

        mBindView.llOnly.setOnClickListener {
            isGd = !isGd
            mBindView.ivOnly.setImageResource(if (isGd){
                R.drawable.home_select_box_true
            }else
                R.drawable.home_select_box_false)
        }

        mBindView.tvLook.singleClick {
            // Compares the displayed names, not the codes; equal names stop the search with a
            // toast.
            if (mBindView.tvCity1.text.toString() == mBindView.tvCity2.text.toString()){
                ToastUtils.showLong("出发地和目的地不能相同")
                return@singleClick
            }
            playAD()
        }

    }

    /**
     * Every callback except loadAdSuccess leads to canStart. A failed load, a failed reward and a
     * granted reward therefore all open the results. preLoadRewardAd runs even when the activity
     * is null.
     */
    private fun playAD() {
        activity?.let { sAct ->
            rewardAdUtils.initAd(
                lifecycleScope,
                0,
                sAct,
                "",
                "wifiContact",
                childFragmentManager,
                object : RewardAdInterface {
                    override fun loadAdSuccess() {
                    }

                    override fun loadAdFail() {
                        canStart()
                    }

                    override fun getRewardSuccess(data: GetRewardBean) {
                        canStart()
                    }

                    override fun getRewardFail() {
                        canStart()
                    }
                }
            )
        }
        rewardAdUtils.preLoadRewardAd()
    }

    /**
     * Opens the results first and then updates the history, using the current codes and names.
     */
    private fun canStart(){
        activity?.let { sAct ->
            TicketActivity.start(
                sAct,
                mBindView.tvCity1.text.toString(),
                mBindView.tvCity2.text.toString(),
                fromStation,
                toStation,
                selectDate,
                if (isGd)1 else 0
            )
        }

        // Add the route to the search history only if it is not already there
        var isHad = true

        // Matches on both codes in order. With a history of A→B, a search for B→A finds no match
        // and is added as a new entry.
        for (i in 0 until searchBeanList?.mutableList?.size!!){
            if (searchBeanList?.mutableList?.get(i)?.fromStation == fromStation && searchBeanList?.mutableList?.get(i)?.toStation == toStation){
                // Despite its name, isHad ends up false when the route already exists, and an
                // existing route is not added again.
                isHad = false
                break
            }
        }

        if (isHad){
            SearchBeanList.SearchBean(
                System.currentTimeMillis(),
                fromStation,
                toStation,
                mBindView.tvCity1.text.toString(),
                mBindView.tvCity2.text.toString(),
            ).also {
                // The newest entry goes first. The list is then given to the adapter again and
                // saved under the key that setTypeData reads.
                searchBeanList!!.mutableList.add(0,it)
                mListAdapter.setList(searchBeanList!!.mutableList)
                searchBeanList!!.saveMMKVParcelable("searchBeanList")
            }
        }

    }

    /**
     * Runs on the main thread because it writes to views. It stores the new date that canStart
     * will send to TicketActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTicketEvent(result: RefreshTicketEvent) {
        selectDate = result.getSelectDate()
        val dayDate = selectDate.split("-")

        // Today's date gets the "今天" suffix; any other date gets the weekday text from
        // DateUtils.getDayOfWeekZj.
        if (selectDate == DateUtils.getCurrentTime_Today("yyyy-MM-dd")){

            mBindView.tvDate.text = SpanUtils.with(null)
                .append(dayDate[1] + "月" + dayDate[2] + "日")
                .setBold()
                .append(" 今天")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#aaaaaa"))
                .create()
        }else{
            mBindView.tvDate.text = SpanUtils.with(null)
                .append(dayDate[1] + "月" + dayDate[2] + "日 ")
                .setBold()
                .append(DateUtils.getDayOfWeekZj(selectDate))
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#aaaaaa"))
                .create()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun isNotFirst() {
        super.isNotFirst()
    }

    /**
     * Unregistering here keeps the paired registration from initView from outliving the fragment;
     * the reward ad helper is released as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        rewardAdUtils.onDestroy()
    }
}
