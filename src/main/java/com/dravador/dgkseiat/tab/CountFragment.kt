/*
 * A date calculator screen with two independent panels. In the top panel, a base date in tvDate1
 * is shifted backward by the number in etBefore and forward by the number in etAfter. Each shift
 * uses its own unit label (天, 周, 月 or 年, that is day, week, month or year), and topTvDate writes
 * the two resulting dates with their weekdays. In the bottom panel, two picked dates feed
 * jsTvDate, which shows each weekday and the count between them. The fields dayBeforeNum,
 * dayAfterNum and isContain carry state between the text watchers, the click handlers and these
 * two recompute methods.
 */
package com.dravador.dgkseiat.tab

import com.dravador.bsroynsla.common.base.BaseMvDbMvvmFragment
import com.dravador.bsroynsla.common.base.BaseViewModel
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.dravador.bsroynsla.common.ad.FeedAdUtils
import com.dravador.bsroynsla.common.utils.DateUtils
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.FragmentCountBinding
import com.dravador.dgkseiat.utils.seletTime.BottomSelectThreeDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class CountFragment : BaseMvDbMvvmFragment<FragmentCountBinding, BaseViewModel>() {
    /**
     * Injected by Hilt and released in onDestroy.
     */
    @Inject
    lateinit var feedTopAdUtils: FeedAdUtils
    override fun setLayout(): Int {
        return R.layout.fragment_count
    }

    /**
     * When true, tvJsDay counts both end dates (difference + 1). When false, it counts neither
     * (difference - 1), so the two modes always differ by exactly 2.
     */
    private var isContain: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        feedTopAdUtils.onDestroy()
    }

    override fun initRequest() {
    }
    companion object {
        fun newInstance(): CountFragment {
            return CountFragment()
        }

        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * fragment.
         */
        var homeBottomDataKey: String = ""
    }

    override fun initLiveData() {
    }

    /**
     * Offsets read from etBefore and etAfter. An empty field counts as 0, which leaves the shifted
     * date equal to the base date.
     */
    private var dayBeforeNum:Int = 0
    private var dayAfterNum:Int = 0
    override fun initView() {
        // The base date and the first end date both start at today in yyyy-MM-dd form. The second
        // end date starts one month after the base date.
        mBindView.tvDate1.text = DateUtils.getCurrentTime_Today("yyyy-MM-dd")
        mBindView.tvJsDateBefore.text = DateUtils.getCurrentTime_Today("yyyy-MM-dd")
        mBindView.tvJsDateAfter.text = DateUtils.getNextMonth(mBindView.tvDate1.text.toString(),1)
        // Fills the derived labels once before any listener fires, so the screen opens with
        // consistent values.
        topTvDate()
        jsTvDate()

        mBindView.etBefore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    dayBeforeNum = 0
                } else {
                    // toInt throws NumberFormatException for text that is not a whole number
                    // within Int range, such as a very long run of digits.
                    dayBeforeNum = s.toString().toInt()
                }
                // topTvDate recomputes both shifted dates, so either watcher refreshes the whole
                // top panel.
                topTvDate()
            }
        })

        mBindView.etAfter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    dayAfterNum = 0
                } else {
                    dayAfterNum = s.toString().toInt()
                }
                topTvDate()
            }
        })
    }

    /**
     * Recomputes both shifted dates from the current tvDate1 text. The unit label's text chooses
     * the branch; if it matches none of the four strings, the previous output is left unchanged.
     * Each branch calls the DateUtils helper twice: once for the date text and once for its
     * weekday.
     */
    private fun topTvDate(){
        if (mBindView.tvUnit.text.toString() == "天"){
            mBindView.tvDateBefore.text = DateUtils.getPastDate(mBindView.tvDate1.text.toString(),dayBeforeNum) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getPastDate(mBindView.tvDate1.text.toString(),dayBeforeNum))
        }else if (mBindView.tvUnit.text.toString() == "周"){
            // Weeks are turned into days before the call. For example, 3 with 周 becomes 21 days
            // passed to getPastDate.
            mBindView.tvDateBefore.text = DateUtils.getPastDate(mBindView.tvDate1.text.toString(),dayBeforeNum*7) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getPastDate(mBindView.tvDate1.text.toString(),dayBeforeNum*7))
        }else if (mBindView.tvUnit.text.toString() == "月"){
            // Months and years have no "past" helper, so the count is negated to move backward.
            // For example, 2 with 月 calls getNextMonth with -2.
            mBindView.tvDateBefore.text = DateUtils.getNextMonth(mBindView.tvDate1.text.toString(),-dayBeforeNum) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getNextMonth(mBindView.tvDate1.text.toString(),-dayBeforeNum))
        }else if (mBindView.tvUnit.text.toString() == "年"){
            mBindView.tvDateBefore.text = DateUtils.getNextYear(mBindView.tvDate1.text.toString(),-dayBeforeNum) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getNextYear(mBindView.tvDate1.text.toString(),-dayBeforeNum))
        }

        // The forward side reads its own label, tvUnit2, so the two sides can use different units.
        if (mBindView.tvUnit2.text.toString() == "天"){
            mBindView.tvDateAfter.text = DateUtils.getFetureDate(mBindView.tvDate1.text.toString(),dayAfterNum) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getFetureDate(mBindView.tvDate1.text.toString(),dayAfterNum))
        }else if (mBindView.tvUnit2.text.toString() == "周"){
            mBindView.tvDateAfter.text = DateUtils.getFetureDate(mBindView.tvDate1.text.toString(),dayAfterNum*7) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getFetureDate(mBindView.tvDate1.text.toString(),dayAfterNum*7))
        }else if (mBindView.tvUnit2.text.toString() == "月"){
            mBindView.tvDateAfter.text = DateUtils.getNextMonth(mBindView.tvDate1.text.toString(),dayAfterNum) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getNextMonth(mBindView.tvDate1.text.toString(),dayAfterNum))
        }else if (mBindView.tvUnit2.text.toString() == "年"){
            mBindView.tvDateAfter.text = DateUtils.getNextYear(mBindView.tvDate1.text.toString(),dayAfterNum) + " " + DateUtils.getDayOfWeekZj(
                DateUtils.getNextYear(mBindView.tvDate1.text.toString(),dayAfterNum))
        }

        // Also refreshes the base date's weekday, which matters after the base date is changed
        // from the picker.
        mBindView.tvZj1.text = DateUtils.getDayOfWeekZj(mBindView.tvDate1.text.toString())
    }

    /**
     * Refreshes the weekday labels of both end dates and recomputes the count between them using
     * the current isContain mode.
     */
    private fun jsTvDate(){
        mBindView.tvJsZjBefore.text = DateUtils.getDayOfWeekZj(mBindView.tvJsDateBefore.text.toString())
        mBindView.tvJsZjAfter.text = DateUtils.getDayOfWeekZj(mBindView.tvJsDateAfter.text.toString())

        // abs makes the order of the two dates irrelevant.
        val month = DateUtils.dateDiff(mBindView.tvJsDateBefore.text.toString(),mBindView.tvJsDateAfter.text.toString(),"yyyy-MM-dd").toInt()

        // For example, a difference of 30 shows 31 when both ends are counted and 29 when neither
        // is.
        mBindView.tvJsDay.text = (if (isContain) abs(month) + 1 else abs(month) - 1).toString()
    }

    override fun initClick() {
        // Tapping the base date's weekday opens the picker. The picked date replaces tvDate1 and
        // refreshes only the top panel.
        singleClick(mBindView.tvZj1) {
            val dialog = BottomSelectThreeDialog.newInstance()
            dialog.show(childFragmentManager, "BottomSelectThreeDialog")
            dialog.setInitName(mBindView.tvDate1.text.toString())
            dialog.setStartTime(1930)
            dialog.setSheetTimeItemClickListener(object :
                BottomSelectThreeDialog.onSheetTimeItemClickListener {
                override fun setTime(position: Int, date: String, extra: String) {
                    mBindView.tvDate1.text = date
                    topTvDate()
                }
            })
        }
        // Each end date has its own picker, and a pick refreshes only the bottom panel through
        // jsTvDate.
        singleClick(mBindView.tvJsZjBefore) {
            val dialog = BottomSelectThreeDialog.newInstance()
            dialog.show(childFragmentManager, "BottomSelectThreeDialog")
            dialog.setInitName(mBindView.tvJsDateBefore.text.toString())
            dialog.setStartTime(1930)
            dialog.setSheetTimeItemClickListener(object :
                BottomSelectThreeDialog.onSheetTimeItemClickListener {
                override fun setTime(position: Int, date: String, extra: String) {
                    mBindView.tvJsDateBefore.text = date
                    jsTvDate()
                }
            })
        }
        singleClick(mBindView.tvJsZjAfter) {
            val dialog = BottomSelectThreeDialog.newInstance()
            dialog.show(childFragmentManager, "BottomSelectThreeDialog")
            dialog.setInitName(mBindView.tvJsDateAfter.text.toString())
            dialog.setStartTime(1930)
            dialog.setSheetTimeItemClickListener(object :
                BottomSelectThreeDialog.onSheetTimeItemClickListener {
                override fun setTime(position: Int, date: String, extra: String) {
                    mBindView.tvJsDateAfter.text = date
                    jsTvDate()
                }
            })
        }
        // Both unit labels share one popup builder, which writes the chosen unit back into
        // whichever label was tapped.
        singleClick(mBindView.tvUnit) {
            initTopPop(mBindView.tvUnit)
        }
        singleClick(mBindView.tvUnit2) {
            initTopPop(mBindView.tvUnit2)
        }
        // Adjusts the shown count in place instead of calling jsTvDate. The +2 applies only on a
        // switch from false, so repeated taps do not keep adding. For example, 29 becomes 31.
        singleClick(mBindView.llContain) {
            if (!isContain){
                mBindView.tvJsDay.text = (mBindView.tvJsDay.text.toString().toInt() + 2).toString()
            }

            mBindView.ivContain.setImageResource(R.drawable.contain_red)
            mBindView.ivContainNo.setImageResource(R.drawable.contain)

            isContain = true
        }

        // Mirror of the handler above: -2 applies only on a switch from true. For example, 31
        // becomes 29.
        singleClick(mBindView.llContainNo) {
            if (isContain){
                mBindView.tvJsDay.text = (mBindView.tvJsDay.text.toString().toInt() - 2).toString()
            }

            mBindView.ivContain.setImageResource(R.drawable.contain)
            mBindView.ivContainNo.setImageResource(R.drawable.contain_red)

            isContain = false
        }
    }

    // Popup for choosing the unit (day / week / month / year)
    private var mPop:PopupWindow?=null
    /**
     * Builds a new popup on every call, replacing mPop. The option matching tvNum's current text
     * gets the white text and the selected background. Each option sets tvNum, recomputes the top
     * panel and dismisses the popup.
     */
    private fun initTopPop(tvNum:TextView){
        val mContentView: View = layoutInflater.inflate(R.layout.oa_popup_switch, null)
        val tvDay = mContentView.findViewById<TextView>(R.id.tv_day)
        val tvWeek = mContentView.findViewById<TextView>(R.id.tv_zh)
        val tvMonth = mContentView.findViewById<TextView>(R.id.tv_mom)
        val tvYear = mContentView.findViewById<TextView>(R.id.tv_year)

        tvDay.setTextColor(if (tvNum.text.toString() == "天") Color.parseColor("#ffffff") else Color.parseColor("#ff4c4845"))
        tvDay.setBackgroundResource(if (tvNum.text.toString() == "天") R.drawable.shape_pop_select_true else R.drawable.v_transparent_bg)
        tvWeek.setTextColor(if (tvNum.text.toString() == "周") Color.parseColor("#ffffff") else Color.parseColor("#ff4c4845"))
        tvWeek.setBackgroundResource(if (tvNum.text.toString() == "周") R.drawable.shape_pop_select_true else R.drawable.v_transparent_bg)
        tvMonth.setTextColor(if (tvNum.text.toString() == "月") Color.parseColor("#ffffff") else Color.parseColor("#ff4c4845"))
        tvMonth.setBackgroundResource(if (tvNum.text.toString() == "月") R.drawable.shape_pop_select_true else R.drawable.v_transparent_bg)
        tvYear.setTextColor(if (tvNum.text.toString() == "年") Color.parseColor("#ffffff") else Color.parseColor("#ff4c4845"))
        tvYear.setBackgroundResource(if (tvNum.text.toString() == "年") R.drawable.shape_pop_select_true else R.drawable.v_transparent_bg)

        // topTvDate recomputes both sides, even though only the tapped label changed.
        tvDay.setOnClickListener {
            tvNum.text = "天"
            topTvDate()
            mPop?.dismiss()
        }
        tvWeek.setOnClickListener {
            tvNum.text = "周"
            topTvDate()
            mPop?.dismiss()
        }
        tvMonth.setOnClickListener {
            tvNum.text = "月"
            topTvDate()
            mPop?.dismiss()
        }
        tvYear.setOnClickListener {
            tvNum.text = "年"
            topTvDate()
            mPop?.dismiss()
        }
        // The options' listeners are created before this line but run later, so they dismiss the
        // popup that is stored in mPop here.
        mPop = PopupWindow(mContentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mPop!!.isOutsideTouchable = false //true代表点击外部可关闭
        mPop!!.isFocusable = true
        mPop!!.showAsDropDown(tvNum, 0, 0)
    }
    /**
     * Only passes through to the base class; hiding or showing the fragment recomputes no dates.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Only delegates to the base class; this fragment adds no behaviour here.
     */
    override fun isNotFirst() {
        super.isNotFirst()
    }

}
