/*
 * Shows a single web page under a title bar, taking the title, a URL or raw HTML from Intent
 * extras. initData sets up the WebView first and only then loads content, so the settings and
 * CustomWebViewClient apply to the first page. HTML wins over the URL when both are given, and
 * with neither nothing is loaded.
 */
package com.elritec.app.ui.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.elritec.app.utils.StatusBarUtils
import com.elritec.app.widgets.FunBaseActivity
import com.happy.happywalk.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import unnamed.SimpleWebBinding

@Route(path = "/app/simpleWeb")
class SimpleWebActivity : FunBaseActivity<SimpleWebBinding, SimpleWebViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_simple_web
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        setStatusHintDark(true)

    }

    override fun initData() {
        super.initData()
        initWebView()
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("url")
        val html = intent.getStringExtra("html")
        // With a null base URL, the HTML string is rendered as given instead of being fetched.
        if (!html.isNullOrEmpty()) {
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else if (!content.isNullOrEmpty()) {
            binding.webView.loadUrl(content);
        }
        // A missing "title" extra leaves the title set to null.
        binding.titleBar.title = title
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                onBackPressed()
            }
        })
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // A cached copy is used whenever one exists, even if it has expired; the network is used
        // only when there is none.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // Because the activity is passed as context, links the client hands off are started from
        // this activity.
        binding.webView.webViewClient = CustomWebViewClient(this)

    }
}
