/*
 * Lets the user pick a city from a grid of hot cities or from a list grouped by letter, and hands
 * the pick back to the caller as an activity result. On start it loads the full city list with an
 * empty query, and every edit of the search box asks the view model again. Each observed result
 * refills both the letter index and the city list. Tapping a letter scrolls the city list to that
 * same index, and scrolling the city list highlights the letter at its first visible row, so the
 * code treats the two lists as matching position for position.
 */
package com.dravador.dgkseiat.address

import com.dravador.bsroynsla.common.base.BaseHiltActivity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.utils.kt.Decoration
import com.dravador.bsroynsla.common.utils.kt.initGridRecycler
import com.dravador.bsroynsla.common.utils.kt.initLinearRecycler
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivitySelectCityBinding
import com.dravador.dgkseiat.optimize.adapter.LetterCityAdapter
import com.dravador.dgkseiat.optimize.adapter.SelectCityAdapter
import com.dravador.dgkseiat.tab.adapter.HomeToolsBean
import com.dravador.dgkseiat.tab.adapter.HotCityAdapter
import com.dravador.dgkseiat.tab.adapter.getHotCityList
import com.dravador.weather_new_three_module.address.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectCityActivity : BaseHiltActivity<ActivitySelectCityBinding>() {

    companion object {
        /**
         * Launches the screen with no extras; the chosen city comes back only through setResult in
         * the click handlers.
         */
        fun startToSelectCityActivity(context: Context) {
            context.startActivity(Intent(context, SelectCityActivity::class.java))
        }

    }


    /**
     * Filled in by Hilt before initView runs, where the ad is shown; it is released again in
     * onDestroy.
     */
    @Inject
    lateinit var fullAdUtils: FullAdUtils

    private val addressViewModel: AddressViewModel by viewModels()

    //热门
    private val hotCityList: List<HomeToolsBean> = getHotCityList()
    private val mHotAdapter by lazy { HotCityAdapter() }

    //字母
    private val mLetterAdapter by lazy { LetterCityAdapter() }

    //城市列表
    private val mCityAdapter by lazy { SelectCityAdapter() }


    override fun setLayout(): Int = R.layout.activity_select_city

    override fun initView() {
        hideToolBar()

        setTransparentStatusBar()

        mBindView.ryTj.initGridRecycler(mHotAdapter, 3)

        // The span count of 3 matches the grid set up above; 10 and 10 are the spacing values
        // passed to the decoration.
        mBindView.ryTj.addItemDecoration(Decoration.GridDecoration(3, 10, 10))


        //热门
        mHotAdapter.setList(hotCityList)

        //字母
        mBindView.ryLetter.initLinearRecycler(mLetterAdapter)

        //城市列表
        mBindView.ryCity.initLinearRecycler(mCityAdapter)

        // The ad is shown once during view setup, and its close callback does nothing.
        showFullAd()
        //监听输入内容
        mBindView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so each keystroke sends a new query; clearing the box sends an
            // empty query, which is the same request initRequest makes.
            override fun afterTextChanged(s: Editable) {
                // 调用接口搜素

                addressViewModel.getCityListData(s.toString())

            }

        })
    }

    override fun onResume() {
        super.onResume()

    }




    override fun initRequest() {

        // The empty query asks for the unfiltered list, and the loading dialog is shown while the
        // first load runs.
        addressViewModel.getCityListData("", showLoadingDialog())

    }

    override fun initLiveData() {

        // Each emission replaces the data in both adapters, so a new search drops the previous
        // letters and rows.
        addressViewModel.cityListData.observe(this@SelectCityActivity) { bean ->

            mLetterAdapter.setList(bean.letterArr)
            mCityAdapter.setList(bean.letterData)

        }

    }

    private fun showFullAd() {
        fullAdUtils.showFullAd(
            0,
            this,
            "",
            "wifiTaskMain",
            object : FullCallBack {
                override fun closeFullAd() {

                }

            })
    }

    override fun initClick() {
        mBindView.hv.setLeftClick {
            finish()
        }

        //定位
        mBindView.reLocal.singleClick { }

        //热门
        mHotAdapter.setOnItemClickListener { adapter, view, position ->
            val model: HomeToolsBean = adapter.data[position] as HomeToolsBean
            // Sends the same cityCode and cityName extras with code 200 as the city list path, so
            // the caller handles both kinds of pick the same way.
            val intent = Intent()
            intent.putExtra("cityCode", model.subTitle)
            intent.putExtra("cityName", model.title)
            setResult(200, intent)
            finish()
        }

        //城市列表 点击
        mCityAdapter.setOnPosListener { code, name ->

            val intent = Intent()
            intent.putExtra("cityCode", code)
            intent.putExtra("cityName", name)
            setResult(200, intent)
            finish()

        }


        //字母 点击
        mLetterAdapter.setOnItemClickListener { adapter, view, position ->
            mLetterAdapter.setCurrentPosition(position)
            Log.i("dsfsvsvsgd", "initClick: $position")
            // The letter's index is used directly as a row in the city list, so letter 3 scrolls
            // to city row 3.
            mBindView.ryCity.scrollToPosition(position)

        }

        //根据列表滑动城市列表滑动改变
        mBindView.ryCity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
                Log.i("dsfsvsvsgd", "onScrolled: 1111$firstVisible")
                // Updates the highlight only when the first visible row changes. For example,
                // scrolling from row 0 to row 2 calls setCurrentPosition(2) once, not once for
                // every scroll event.
                if (mToPosition != firstVisible) {
                    mToPosition = firstVisible
                    mLetterAdapter.setCurrentPosition(mToPosition)
                }

            }
        })

    }


    /**
     * Holds the first visible city row last sent to the letter adapter; it starts at 0, the first
     * letter.
     */
    private var mToPosition = 0


    override fun onDestroy() {
        super.onDestroy()
        fullAdUtils.onDestroy()
    }

}
