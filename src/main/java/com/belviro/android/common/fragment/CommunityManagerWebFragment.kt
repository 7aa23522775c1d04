/*
 * Hosts a WebView that is built in code, added to the layout's container and loads mUrl with
 * session cookies set beforehand. initView creates and attaches the view, then calls initWeb.
 * initWeb sets the cookies, enables scripts and DOM storage, installs both clients and starts the
 * load, in that order. onDestroyView detaches and destroys the view and clears the shared cookie
 * store.
 */
package com.belviro.android.common.fragment

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.example.com.belviro.databinding.FragmentCommunityManagerWebBinding

class CommunityManagerWebFragment: BaseDataBingFragment<FragmentCommunityManagerWebBinding>() {

    /**
     * Holds the callback from the latest onShowFileChooser call; when a new request comes, it is
     * answered with null and then replaced.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var mWebView: WebView
    private var mUrl = ""
    private val mCookieManager: CookieManager = CookieManager.getInstance()
    override fun getLayoutId() = R.layout.fragment_community_manager_web

    override fun initView(savedInstanceState: Bundle?) {

        // Created in code with the fragment's activity as its context, not inflated from the
        // layout.
        mWebView = WebView(this.mActivity)
        mWebView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mDataBind.mCl.addView(mWebView)
        initWeb()
    }

    override fun lazyInit() {

    }

    private fun initWeb(){
        // The cookies are set before loadUrl so that the first request already carries them; both
        // carry the same ticketKey value under two names.
        mCookieManager.setAcceptCookie(true)
        mCookieManager.setAcceptThirdPartyCookies(mWebView, true)
        val cookie = "SSOID=" + NewApplication.instance.ticketKey
        mCookieManager.setCookie(mUrl, cookie)
        mCookieManager.setCookie(mUrl, "ticketKey=" + NewApplication.instance.ticketKey)

        // Exposes this fragment object to page scripts under the name webJs.
        mWebView.addJavascriptInterface(this, "webJs")
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        mWebView.webViewClient = object :WebViewClient(){
            // Both overloads go through handleUrlLoading, so older and newer WebView versions
            // behave the same. Returning false lets the WebView load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUrlLoading(view, request.url.toString())
            }


        }
        mWebView.webChromeClient = object :WebChromeClient(){
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // An earlier callback that is still pending is answered with null, meaning no file
                // was chosen, before the new one is kept.
                if (mFilePathCallback != null) {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                mFilePathCallback = filePathCallback
                // Returning true tells WebView that this code has taken over filePathCallback and
                // will answer it.
                return true
            }
        }

        mWebView.loadUrl(mUrl)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // The view is removed from its parent first, because WebView.destroy expects a detached
        // view.
        if (mWebView.parent != null) {
            val parent = mWebView.parent as ViewGroup
            parent.removeView(mWebView)
        }
        mWebView.stopLoading()
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = false
        mWebView.clearHistory()
        mWebView.removeAllViews()
        mWebView.webChromeClient = null
        mWebView.destroy()
        // Clears every cookie in the app-wide CookieManager, not only the two set in initWeb.
        mCookieManager.removeAllCookie()

    }


    private fun handleUrlLoading(view: WebView, str: String): Boolean {
        return false
    }
}
