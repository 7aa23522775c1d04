/*
 * Shows a web page in a WebView only after the device location has been resolved, then appends
 * login and location data to its address. The flow is: initData asks for location permission,
 * MapViewModel reports coordinates and an address, SelectAddressViewModel turns them into an area
 * record, and that observer calls initWeb to configure and load the page. Location values are
 * shared through the mLatitude, mLongitude and mAddress fields. Navigation inside the page is
 * blocked, the back key walks the page history, and onDestroy tears the WebView down and clears
 * cookies.
 */
package com.belviro.android.news.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommonWebBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class CommonWebActivity : BaseDataBindActivity<ActivityCommonWebBinding>() {

    private lateinit var mWebView: WebView
    private var mUrl = ""
    private var mShowShare: Boolean = false
    private var mShareUrl: String? = null
    private var mShareTitle: String? = null
    private var mShareImage: String? = null
    private var mShareContent: String? = null
    private var mShowWebTitle: Boolean = false
    /**
     * The process-wide cookie store, so clearing it in onDestroy affects every WebView in the app.
     */
    private val mCookieManager: CookieManager = CookieManager.getInstance()

    private val mapViewModel by lazy { MapViewModel() }
    private val selectAddressViewModel by lazy { SelectAddressViewModel() }

    companion object {
        private const val URL_KEY: String = "url"
        private const val SHOW_TITLE: String = "title"

        // 是否显示分享按钮
        private const val SHOW_SHARE: String = "show_share"

        // 是否显示网页标题
        private const val SHOW_WEB_TITLE: String = "show_web_title"

        /**
         * Opens the screen with a page address, an optional fixed title and two display flags read
         * back in initView.
         */
        fun start(
            context: Context,
            url: String,
            title: String? = null,
            showShare: Boolean = false,
            showWebTitle: Boolean = false
        ) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(SHOW_TITLE, title)
            intent.putExtra(SHOW_SHARE, showShare)
            intent.putExtra(SHOW_WEB_TITLE, showWebTitle)
            context.startActivity(intent)
        }

    }

    /**
     * 网地图信息
     */
    var mLatitude = 0.0
    var mLongitude = 0.0
    var mAddress = ""
    /**
     * Set from the position lookup; the query string built in initWeb reads
     * OmmunityIdentiyUitls.areaLayer, not this field.
     */
    var areaLayer = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The WebView is created in code and added to the mFl container, which is why onDestroy
        // detaches it from its parent before destroying it.
        mWebView = WebView(this)
        mWebView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mDataBind.mFl.addView(mWebView)


        mShowWebTitle = intent.getBooleanExtra(SHOW_WEB_TITLE, false)
        mUrl = intent.getStringExtra(URL_KEY).toString()
        mShowShare = intent.getBooleanExtra(SHOW_SHARE, false)

        val title = intent.getStringExtra(SHOW_TITLE)
        // This fixed title stays unless mShowWebTitle lets the page title replace it.
        mDataBind.mTitle.text = title

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        reLocate()

        // This observer is the only caller of initWeb, so the page loads only after the area
        // lookup succeeds.
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this, Observer {
            ommunityIdentiyUitls@ run {
                areaLayer = it.kqBean.kqlayer
                initWeb()
            }
        })

        mapViewModel.mapData.observe(this, Observer {
            mLatitude = it.latitude
            mLongitude = it.longitude
            mAddress = it.address
            // Longitude is passed first, then latitude, matching the lookup's parameter order.
            selectAddressViewModel?.getCurrentOnlyByPosition(it.longitude, it.latitude)

        })
    }

    private fun reLocate() {
        HmCRxPermissionUtil.requestEach2(
            this,
            object :
                HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(isGrand: Boolean) {
                    // Location is started whatever the grant result is.
                    mapViewModel.startMapLocation()
                }
            },
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {

        mCookieManager.setAcceptCookie(true)
        mCookieManager.setAcceptThirdPartyCookies(mWebView, true)
        // Page scripts reach this activity under the name webJs; only methods marked
        // @JavascriptInterface are callable from them.
        mWebView.addJavascriptInterface(this, "webJs")
        val webSettings = mWebView.settings
        // 让WebView能够执行javaScript
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Every load goes to the network, so pages always reflect the freshly appended location
        // parameters.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // 拦截页面内的所有跳转
        mWebView.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView the app handled the request, so links inside the
            // page do nothing and only the initial loadUrl shows content.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return true
            }

            // The older string-based overload, kept so the same blocking applies on platforms that
            // call it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return true
            }

        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    if (mShowWebTitle) {
                        mDataBind.mTitle.text = title
                    }
                }
            }

            // 以下用于android 5.0
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Any chooser request still waiting is answered with null to cancel it before the
                // new callback is kept; returning true tells the WebView the app owns the chooser.
                if (mFilePathCallback != null) {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                mFilePathCallback = filePathCallback
                return true
            }
        }
        // Only logged-in users get the ticket and location parameters. The address is
        // percent-encoded, so "A B" becomes "A%20B".
        if (NewApplication.instance.isLogin()) {
            mUrl +=
                "?SSOID=${NewApplication.instance.ticketKey}&latitude=$mLatitude&longitude=$mLongitude&areaLayer=${OmmunityIdentiyUitls.areaLayer}&address=${Uri.encode(mAddress)}&source=${OmmunityIdentiyUitls.identityType}"
        }

        // 日志中不输出登录票据
        LogUtils.e("loadUrl", mUrl.substringBefore("?SSOID="))

        mWebView.loadUrl(mUrl)

    }

    private fun handleUrlLoading(view: WebView, url: String): Boolean {
        LogUtils.e("loadUrl", url)

        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from the layout first so destroy is not called on a WebView still
        // attached to a window.
        if (mWebView.parent != null) {
            (mWebView.parent as ViewGroup).removeView(mWebView)
        }
        mWebView.stopLoading()
        mWebView.settings.javaScriptEnabled = false
        mWebView.clearHistory()
        mWebView.removeAllViews()
        mWebView.webChromeClient = null
        mWebView.destroy()
        // Clears cookies for all sites, including the third-party cookies allowed in initWeb.
        mCookieManager.removeAllCookie()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through page history first; with no history left, the default handling
            // closes the screen.
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_web
    }

    /**
     * Holds the single pending file chooser callback set in onShowFileChooser.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

}
