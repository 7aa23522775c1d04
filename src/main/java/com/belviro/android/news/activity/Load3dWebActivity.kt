/*
 * Hosts a WebView that shows a web page (the 3D model page unless a caller passes another address)
 * and lets the page call back into the app through a JavaScript bridge named "webJs". Each
 * navigation re-checks the page's host in onPageStarted and stores the result in mBridgeAllowed,
 * and every bridge method other than whetherApp checks that flag before doing anything. Bridge
 * calls and some intercepted shop links open native screens and then tell the page to stop its
 * audio. The activity also acts as the share callback, and turns share failures into toasts on the
 * UI thread.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityLoad3dWebBinding
import com.belviro.android.bigbusinesscircle.view.BigMallActivity
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.NewShareTools
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.mall.activity.GoodsDetailActivity
import com.belviro.android.mall.activity.ShopFrontPageActivity
import com.belviro.android.mall.entity.ProductInfo
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.mallnew.view.MallMainActivity
import com.belviro.android.news.entity.MainEquipmentDto
import com.belviro.android.storemonitor.MainEquipDbUtil
import com.belviro.base_library.activity.BaseDataBindActivity

import java.util.HashMap

class Load3dWebActivity : BaseDataBindActivity<ActivityLoad3dWebBinding>(), PlatformActionListener {

    companion object {

        /**
         * Intent extra key read by initView for the page to load and by isTrustedUrl for the
         * allowed host.
         */
        const val KEY_URL = "url"

        const val MODEL_WEB_URL = "https://portal.example/index"
        const val MODEL_WEB_URL_2 = "http://portal.example/index"

        /**
         * A null url still starts the activity, and initView then loads MODEL_WEB_URL.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, Load3dWebActivity::class.java)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because onDestroy destroys the view and clears this field.
     */
    private var mWebView: WebView? = null

    @Volatile
    private var mBridgeAllowed = false

    private var mChciStatusPresenter: ChciStatusPresenter? = null
    /**
     * Equipment type used by jumpIot; it stays 0 until setIvEquipment finds a value.
     */
    private var mTag = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_load3d_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        mChciStatusPresenter = ChciStatusPresenter(this, object : ChciStatusLisner {
            override fun hideProgress() {
                hideLoadingPop()
            }

        })

        // Runs before the page loads, so mTag is already set when the page first calls jumpIot.
        setIvEquipment(null)

        // The view is created only once and fills mWebRoot; the bridge and clients below are
        // attached before loadUrl so the first page has them.
        if (mWebView == null){
            mWebView = WebView(this)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            mWebView!!.layoutParams = layoutParams
            mDataBind.mWebRoot.addView(mWebView)
        }

        mWebView!!.addJavascriptInterface(this, "webJs")

        mWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                // Set when each page starts, so a redirect or link to another host turns the
                // bridge off before that page's scripts run.
                mBridgeAllowed = isTrustedUrl(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loading popup can be hidden from several places: here, at 100 percent
                // progress, and from the presenter's hideProgress; each of them just hides it.
                hideLoadingPop()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Returning true consumes the link and opens a native screen instead; any URL not
            // matched below goes to super, and the WebView then loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith("https://shop.mall.example")) {
                    ShopFrontPageActivity.start(this@Load3dWebActivity, "2388")
                    stopMusic()
                    return true
                }
                if (url != null && url.contains("mall.example/productDetails?productId")) {
                    // The 10 skips "productId=". For example,
                    // ".../productDetails?productId=123&x=1" gives the text between "=" and "&",
                    // which is "123". With no "&", the text runs to the end of the URL.
                    val i: Int = url.indexOf("productId=") + 10
                    val j: Int = url.indexOf('&', i).let { if (it < 0) url.length else it }
                    // A non-numeric id gives null, and the link is then tested by the "/p/" rule
                    // and finally by super.
                    val productId = url.substring(i, j).toIntOrNull()
                    if (productId != null) {
                        val info = ProductInfo()
                        info.productId = productId
                        GoodsDetailActivity.start(this@Load3dWebActivity, info)
                        stopMusic()
                        return true
                    }
                }

                if (url != null && url.contains("mall.example/p/")) {
                    // The 15 is the length of "mall.example/p/". For example, ".../p/456.html"
                    // takes "456", which ends at ".html" or at the end of the URL.
                    val i: Int = url.indexOf("mall.example/p/") + 15
                    val j: Int = url.indexOf(".html", i).let { if (it < 0) url.length else it }
                    val productId = url.substring(i, j).toIntOrNull()
                    if (productId != null) {
                        val info = ProductInfo()
                        info.productId = productId
                        GoodsDetailActivity.start(this@Load3dWebActivity, info)
                        stopMusic()
                        return true
                    }
                }
                // Links to the shop front page open a fixed shop id; the other two rules open the
                // goods detail screen for the parsed product id.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    hideLoadingPop()
                }
            }
        }

        val webSettings = mWebView!!.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        //设置自适应屏幕，两者合用
        webSettings.loadWithOverviewMode = true //超出屏幕内容，自动缩小
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        //缩放操作
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false //隐藏原生的缩放控件
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)

        // Shown before loading starts and hidden by the page-finished or progress callbacks.
        showLoadingPop("")

        // Without a url extra, the model page is loaded.
        val stringExtra = intent.getStringExtra(KEY_URL)
        if (stringExtra != null) {
            mWebView!!.loadUrl(stringExtra)
        }else{
            mWebView!!.loadUrl(MODEL_WEB_URL)
        }
    }

    /**
     * A null argument falls back to the stored main equipment; if none is stored, mTag keeps its
     * previous value.
     */
    fun setIvEquipment(mainEquipmentDto: MainEquipmentDto?) {
        if (mainEquipmentDto == null) {
            val mainEquipment = MainEquipDbUtil.getMainEquipment()
            if (mainEquipment != null) {
                mTag = mainEquipment.type
            }
        } else {
            mTag = mainEquipmentDto.type
        }
    }

    override fun onCancel(platform: Platform?, i: Int) {}
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String?, Any?>?) {}
    /**
     * Share callbacks may arrive off the UI thread, so the toast is posted through runOnUiThread.
     */
    override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
        runOnUiThread(Runnable {
            var errorInfo = throwable.message
            //获取异常类名
            val endStr = throwable.javaClass.simpleName
            // The three client-missing cases are matched by the exception's simple class name; the
            // next case compares the message text instead, and anything else shows the generic
            // share-failed toast.
            if ("WechatClientNotExistException" == endStr || "WechatTimelineNotSupportedException" == endStr || "WechatFavoriteNotSupportedException" == endStr) {
                ToastTools.showShort("您尚未安装微信客户端")
            } else if ("QQClientNotExistException" == errorInfo) {
                ToastTools.showShort("您尚未安装QQ客户端")
            } else {
                ToastTools.showShort("分享失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWebView != null) {
            // The view is detached from its parent before stopLoading and destroy, and the field
            // is nulled at the end.
            if (mWebView!!.parent != null) {
                (mWebView!!.parent as ViewGroup).removeView(mWebView)
            }
            mWebView!!.stopLoading()
            mWebView!!.settings.javaScriptEnabled = false
            mWebView!!.clearHistory()
            mWebView!!.removeAllViews()
            mWebView!!.webChromeClient = null
            mWebView!!.destroy()
            mWebView = null
        }
    }

    override fun onResume() {
        super.onResume()
        //恢复WebView及其js定时器
        mWebView!!.onResume()
        // resumeTimers acts on the JavaScript timers of every WebView in the process, not only
        // this one.
        mWebView!!.resumeTimers()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //当处于顶部继续返回 finish关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the page history and only falls through to the default, closing the
            // activity, when there is no history left.
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    //结束音频
    private fun stopMusic() {
        // Calls the page's own stopMusic function. evaluateJavascript must run on the UI thread,
        // which is why the bridge methods call this inside runOnUiThread.
        val okkText = "javascript:stopMusic()"
        mWebView!!.evaluateJavascript(okkText, null)
    }

    // The page the app itself opened here (its callers pass only their own addresses) and the
    // model page may use the bridge.
    private fun isTrustedUrl(url: String?): Boolean {
        // A null URL or a URL without a host is rejected.
        val host = Uri.parse(url ?: return false).host ?: return false
        // The host must match either the model page's host or the host of the URL passed in the
        // intent. With no extra, both checks compare against the model host.
        return host.equals(Uri.parse(MODEL_WEB_URL).host, ignoreCase = true)
                || host.equals(Uri.parse(intent.getStringExtra(KEY_URL) ?: MODEL_WEB_URL).host, ignoreCase = true)
    }

    /**************************************************Js交互逻辑***********************************************************************/

    @JavascriptInterface
    fun whetherApp(): Boolean {
        // Not gated by the flag, so any loaded page can detect that it runs inside the app.
        return true
    }


    @JavascriptInterface
    fun getCloudId(): String {
        // When the flag is off, the page gets an empty string instead of the login user name.
        if (!mBridgeAllowed) return ""
        return NewApplication.instance.loginUserName
    }

    @JavascriptInterface
    fun jumpIot() {
        if (!mBridgeAllowed) return
        runOnUiThread() {
            // Only types 22 and 31 are passed through; any other value, including the initial 0,
            // becomes 11.
            val tag = if (mTag == 22 || mTag == 31) {
                mTag
            } else {
                11
            }
            // The presenter's listener hides the loading popup through hideProgress.
            mChciStatusPresenter!!.lookHouseShopNoLimit(tag)
            stopMusic()
        }
    }

    @JavascriptInterface
    fun jumpHmt() {
        if (!mBridgeAllowed) return
        runOnUiThread() {
            MallMainActivity.start(this@Load3dWebActivity, true)
            stopMusic()
        }
    }

    @JavascriptInterface
    fun jumpVenerable() {
        if (!mBridgeAllowed) return
        //js接口在非主线程中回调，操作ui需切回主线程
        runOnUiThread() {
            startActivity(Intent(this@Load3dWebActivity, MyCenterNewActivity::class.java))
            stopMusic()
        }
    }

    /**
     * @param title 标题
     * @param content 描述
     * @param url 跳转h5地址
     */
    @JavascriptInterface
    fun appShare(title: String, content: String, url: String) {
        if (!mBridgeAllowed) return
        runOnUiThread() {
            // The share uses a fixed title, the description and link given by the page, and this
            // activity as the listener, so failures reach onError.
            val shareTools = ShareTools.ShareUrlModel(
                "示例分享",
                url,
                "",
                content,
                "NEWS",
                "share"
            )

            NewShareTools.newInstance(
                shareTools,
                this@Load3dWebActivity,
                this@Load3dWebActivity
            )
            stopMusic()
        }
    }

    @JavascriptInterface
    fun jumpBussiness() {
        // Like the other jump methods, it opens a native screen and then stops the page's audio.
        if (!mBridgeAllowed) return
        runOnUiThread {
            BigMallActivity.start(this@Load3dWebActivity)
            stopMusic()
        }
    }

}
