package com.dravador.bsroynsla.common.base

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.dravador.bsroynsla.R

/** 网页：title 为空时不显示标题栏 */
class BaseWebActivity : BaseActivity() {
    override fun setLayout(): Int = R.layout.activity_base_web

    override fun initView() {
        hideToolBar()
        val title = intent.getStringExtra("title").orEmpty()
        findViewById<TextView>(R.id.tv_title).apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<WebView>(R.id.web_view).apply {
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url").orEmpty())
        }
    }

    override fun initClick() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
