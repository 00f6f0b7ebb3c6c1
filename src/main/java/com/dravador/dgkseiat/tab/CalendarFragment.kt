/*
 * Shows a month calendar above a two-column grid of the saved day entries for the selected date,
 * stored in MMKV under "day_bean_list". setDayData builds the grid from the entries whose date
 * equals selectDate, plus a trailing "addNew" placeholder. Unless it is called with type 1, it
 * also rebuilds the calendar with circles on every date that has an entry. Tapping a date
 * refreshes only the grid, deleting an entry saves the list and rebuilds both, and a
 * RefreshDayEvent reloads everything from storage. initView must run setDayData(0) first, because
 * later code dereferences dayBeanList with !!.
 */
package com.dravador.dgkseiat.tab

import com.dravador.bsroynsla.common.base.BaseFragment
import android.os.Parcelable
import com.blankj.utilcode.util.ToastUtils
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.event.RefreshDayEvent
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.Decoration
import com.dravador.bsroynsla.common.utils.kt.MMKVManager
import com.dravador.bsroynsla.common.utils.kt.initGridRecycler
import com.dravador.bsroynsla.common.utils.kt.saveMMKVParcelable
import com.dravador.dgkseiat.R
import com.app.main.databinding.FragmentCalendarBinding
import com.studio.app.dialog.DeleteDayDialogFragment
import com.dravador.dgkseiat.optimize.AddDayActivity
import com.dravador.dgkseiat.tab.adapter.CalenderAdapter
import com.dravador.dgkseiat.utils.DayBeanList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CalendarFragment : BaseFragment<FragmentCalendarBinding>() {
    private val mAdapter: CalenderAdapter by lazy { CalenderAdapter() }

    /**
     * Kept as "yyyy-MM-dd" and compared exactly against DayBean.date, so both must use the same
     * format.
     */
    private var selectDate = ""

    @Inject
    lateinit var feedAdUtils: FeedAdUtils

    companion object {
        fun newInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_calendar

    }

    override fun initView() {
        // Needed for addDayEvent to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        initGridRecycler(mBindView.ryEvent, mAdapter, 2)
        mBindView.ryEvent.addItemDecoration(Decoration.GridDecoration(2, 10,10))

        // The same date is kept in two formats: the dashed form for matching entries, the
        // year/month text for the header.
        selectDate = DateUtils.getCurrentTime_Today("yyyy-MM-dd")
        mBindView.startDate.text = DateUtils.getCurrentTime_Today("yyyy年MM月")

        // Type 0 loads dayBeanList from storage, which every handler below relies on.
        setDayData(0)
    }

    override fun initClick() {

        mBindView.calendar.setOnSingleChooseListener { view, beans ->
            val month = if (beans.solar[1] < 10) "0" + beans.solar[1] else "" + beans.solar[1]
            val day = if (beans.solar[2] < 10) "0" + beans.solar[2] else "" + beans.solar[2]
            selectDate = beans.solar[0].toString() + "-" + month + "-" + day
            // Type 1 refreshes only the grid, since the calendar already shows the new selection.
            setDayData(1)
        }

        // Paging changes only the header text; selectDate keeps the last tapped day.
        mBindView.calendar.setOnPagerChangeListener { date ->
            mBindView.startDate.text = date[0].toString() + "年" + date[1] + "月"
        }
        mBindView.lastDate.setOnClickListener { mBindView.calendar.lastMonth() }
        mBindView.nextDate.setOnClickListener { mBindView.calendar.nextMonth() }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val dayBean = adapter.data[position] as DayBeanList.DayBean
            // The placeholder opens the editor with id 0 and the selected date; real entries pass
            // their own id and date.
            if (dayBean.name == "addNew"){
                activity?.let { AddDayActivity.start(it, 0, selectDate) }
            }else{
                activity?.let { AddDayActivity.start(it, dayBean.id, dayBean.date) }
            }
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dayBean = adapter.data[position] as DayBeanList.DayBean
            if (view.id == R.id.iv_delete) {
                DeleteDayDialogFragment.show(childFragmentManager, "确定删除“" + dayBean.name + "”日程吗？", object : DeleteDayDialogFragment.CallBack {
                    override fun onOpen() {
                        // Removes only the first entry with a matching id and breaks at once, so
                        // the loop never reads past the shortened list.
                        for (i in 0 until dayBeanList!!.mutableList.size) {
                            if ((dayBeanList!!.mutableList[i] as DayBeanList.DayBean).id == dayBean.id) {
                                dayBeanList!!.mutableList.removeAt(i)
                                saveMMKVParcelable(dayBeanList as Parcelable, "day_bean_list")
                                ToastUtils.showLong("删除成功")
                                // Type 2 rebuilds the calendar as well, so a date with no entries
                                // left loses its circle.
                                setDayData(2)
                                break
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Null until setDayData(0) runs.
     */
    internal var dayBeanList: DayBeanList? = null

    //type：0 重新读取存储的日程，1 只刷新列表，其他值同时重建日历
    internal fun setDayData(type: Int) {
        if (type == 0) {
            dayBeanList = MMKVManager.kv.decodeParcelable("day_bean_list", DayBeanList::class.java)
            // Falls back to an empty list when nothing is stored, so the !! dereferences below
            // still succeed.
            if (dayBeanList == null) dayBeanList = DayBeanList(ArrayList())
        }

        val dateBeans: MutableList<Any?> = ArrayList()
        val dates: MutableList<String> = ArrayList()
        // A single pass collects the entries for the selected date and every entry's date for the
        // circles; dates may repeat.
        for (i in 0 until dayBeanList!!.mutableList.size) {
            if (selectDate == (dayBeanList!!.mutableList[i] as DayBeanList.DayBean).date) dateBeans.add(dayBeanList!!.mutableList[i] as DayBeanList.DayBean?)
            dates.add((dayBeanList!!.mutableList[i] as DayBeanList.DayBean).date)
        }
        // Always appended last, so the grid is never empty; the click handler recognizes it by the
        // name "addNew".
        val addDayBean = DayBeanList.DayBean(0, "addNew", "", "", "", "")
        dateBeans.add(addDayBean )
        mAdapter.setList(dateBeans)

        // arr[0] and arr[1] are year and month, joined into the "yyyy-MM" initial page.
        val arr = selectDate.split("-")

        if (type != 1) {
            // Clears the existing views before init builds the calendar again with the current
            // circles and selection.
            mBindView.calendar.removeAllViews()
            mBindView.calendar.setStartEndDate("1990.12", "2094.12")
                .setInitDate(arr[0] + "-" + arr[1])
                .setCircle(dates)
                .setSingleDate(selectDate)
                .init()
        }
    }

    /**
     * Delivered on the main thread because setDayData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addDayEvent(result: RefreshDayEvent) {
        setDayData(0)
    }

    override fun initLiveData() {
    }

    override fun initRequest() {
        activity?.let {
            feedAdUtils.showOtherSimpleFeed(it, mBindView.flAdContainer, "wifiThirdTab")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun isNotFirst() {
        super.isNotFirst()

    }

    /**
     * Pairs with the registration in initView so no events reach the destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        feedAdUtils.onDestroy()
    }
}
