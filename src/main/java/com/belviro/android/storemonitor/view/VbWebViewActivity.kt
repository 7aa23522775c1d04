/*
 * Shows an HTML string from the caller in a WebView that has a back button. start puts the string
 * into the launch intent, and initView reads it back, sets up the WebView and then loads the
 * string as inline HTML.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityVbWebViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.activity.BaseDataBindActivity

class VbWebViewActivity : BaseDataBindActivity<ActivityVbWebViewBinding>() {

    private var mData: String?=null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(com.mingle.headsUp.R.color.white).statusBarDarkFont(true).init()

        // This is null when the activity is launched without the extra, for example through
        // start(context, null).
        mData = intent.getStringExtra(KEY_DATA)

        onClick({
            when (it.id) {
                R.id.mIvBack -> finish()
            }
        }, mDataBind.mIvBack)

        // Settings are applied before loading, so JavaScript and DOM storage are already on when
        // the page's scripts first run.
        initWebView()

        // mData!! throws if no string was passed, so start needs non-null data. A null base URL
        // loads the HTML with about:blank as its origin.
        mDataBind.mWebView.loadDataWithBaseURL(null, mData!!, "text/html", "utf-8", null)
    }
    private fun initWebView() {
        val webSettings: WebSettings = mDataBind.mWebView.settings
        webSettings.javaScriptEnabled = true // 支持js
        webSettings.textZoom = 100 //字体缩放
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.allowFileAccess = true
        webSettings.setSavePassword(true)
        webSettings.setSupportZoom(false) // 是否可以缩放
        webSettings.builtInZoomControls = false // 是否显示缩放按钮
        // The single-column layout, a wide viewport and overview mode together fit wide content to
        // the screen width, while zoom stays disabled.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_vb_web_view
    }

    companion object{
        private const val KEY_DATA="data"
        /**
         * Any Context can launch the activity. The HTML travels as a string extra under KEY_DATA
         * and is read back in initView.
         */
        fun start(context: Context,data:String?){
            val intent= Intent(context,VbWebViewActivity::class.java)
            intent.putExtra(KEY_DATA,data)
            context.startActivity(intent)
        }
    }
}
