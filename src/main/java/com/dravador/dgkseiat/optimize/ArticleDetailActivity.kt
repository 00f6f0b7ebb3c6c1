/*
 * Shows one of six built-in articles, chosen by an integer "type" extra that start puts into the
 * Intent. initView sets the matching title, fills a linear RecyclerView through the adapter, and
 * then asks the injected FullAdUtils to show a full-screen ad. The ad helper is released in
 * onDestroy, and the request and LiveData hooks do nothing.
 */
package com.dravador.dgkseiat.optimize

import com.dravador.bsroynsla.common.base.AVMViewModel
import com.dravador.bsroynsla.common.base.BaseVMActivity as BaseActivity
import android.content.Context
import android.content.Intent
import com.dravador.bsroynsla.common.ad.FullAdUtils
import com.dravador.bsroynsla.common.ad.FullCallBack
import com.dravador.bsroynsla.common.utils.kt.initLinearRecycler
import com.dravador.dgkseiat.R
import com.app.main.databinding.ActivityArticleDetailBinding
import com.dravador.dgkseiat.tab.adapter.ArticleDetailAdapter
import com.dravador.dgkseiat.tab.adapter.getArticleFive
import com.dravador.dgkseiat.tab.adapter.getArticleFour
import com.dravador.dgkseiat.tab.adapter.getArticleOne
import com.dravador.dgkseiat.tab.adapter.getArticleSix
import com.dravador.dgkseiat.tab.adapter.getArticleThree
import com.dravador.dgkseiat.tab.adapter.getArticleTwo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArticleDetailActivity : BaseActivity<AVMViewModel, ActivityArticleDetailBinding>() {

    /**
     * Created on first use in initView, where it is attached to the RecyclerView before its list
     * is set.
     */
    private val mAdapter: ArticleDetailAdapter by lazy { ArticleDetailAdapter() }

    @Inject
    lateinit var fullAdUtils: FullAdUtils

    /**
     * Passes 0, this activity, an empty string and the "wifiTaskMain" key to FullAdUtils; the
     * close callback is empty, so closing the ad leaves the screen as it is.
     */
    private fun showFullAd() {
        fullAdUtils.showFullAd(0, this, "", "wifiTaskMain", object : FullCallBack {
            override fun closeFullAd() {

            }
        })
    }

    override fun setLayout(): Int {
        return R.layout.activity_article_detail
    }

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        // A missing extra defaults to 0, so the first article is shown.
        val type = intent.getIntExtra("type", 0)
        val list = when (type) {
            0 -> {
                mBindView.tvArticleTitle.text = "差点没赶上!原来飞机/高铁不能带这些!!"
                getArticleOne()
            }

            1 -> {
                mBindView.tvArticleTitle.text = "网络购票注意事项请牢记"
                getArticleTwo()
            }

            2 -> {
                mBindView.tvArticleTitle.text = "乘坐高铁，这些细节你注意了吗?"
                getArticleThree()
            }

            3 -> {
                mBindView.tvArticleTitle.text = "坐火车出行，这些环节要注意!"
                getArticleFour()
            }

            4 -> {
                mBindView.tvArticleTitle.text = "这几个铁路冷知识，你知道几个？"
                getArticleFive()
            }

            5 -> {
                mBindView.tvArticleTitle.text = "一些关于火车/高铁的小知识"
                getArticleSix()
            }

            else -> {
                // Any type outside 0..5 leaves the title unchanged and hands null to the adapter.
                null
            }
        }
        mBindView.ryArticle.initLinearRecycler(mAdapter)
        mAdapter.setList(list)
        // The ad is requested only after the list is in place.
        showFullAd()
    }

    companion object{
        /**
         * The type passed here selects the article, using the values 0 through 5 handled in
         * initView.
         */
        fun start(context: Context, type: Int){
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initClick() {
        // The header's left button closes the screen.
        mBindView.hv.setLeftClick { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper used by showFullAd.
        fullAdUtils.onDestroy()
    }

    override fun initRequest() {

    }

    override fun initLiveData() {

    }

}
