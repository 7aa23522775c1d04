/*
 * Hosts a web fragment for a speech skill page, chosen by the WebType and product id that start
 * passes in. initView reads both extras and sets the title. For any type other than SKILL_STORE,
 * AISpeachHelper.checkAndLogin must succeed before loadH5Fragment builds the fragment and places
 * it in contentLayout. The fragment reports back through mFragmentListener, whose error callback
 * closes the activity.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavador.dca.web.WebType
import com.quavador.dca.web.WebViewFragment
import com.quavador.dca.web.skill.SkillSearchFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySpeachWebviewBinding
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.base_library.activity.BaseDataBindActivity

class SpeachWebviewActivity : BaseDataBindActivity<ActivitySpeachWebviewBinding>() {

    companion object {
        const val KEY_WEB_TYPE = "webType"
        const val KEY_PRODUCTID = "productId"

        @JvmStatic
        fun start(
            context: Context,
            productId: String?,
            webType: WebType
        ) {
            val intent = Intent(context, SpeachWebviewActivity::class.java)
            intent.putExtra(KEY_WEB_TYPE, webType)
            intent.putExtra(KEY_PRODUCTID, productId)
            context.startActivity(intent)
        }

    }

    var mWebType: WebType? = null
    var mProductId: String? = ""


    override fun initView(savedInstanceState: Bundle?) {
        // Reads the values back with the keys start wrote; a missing type stays null and is
        // rejected in loadH5Fragment.
        mWebType = intent.getSerializableExtra(KEY_WEB_TYPE) as WebType?
        mProductId = intent.getStringExtra(KEY_PRODUCTID)
        mDataBind.topTitle.tvTitle.text = AISpeachHelper.webviewSkillTitle(mWebType)

        // The skill store opens without login; for every other type, a failed login check logs an
        // error and closes the activity.
        if (mWebType != WebType.SKILL_STORE && !AISpeachHelper.checkAndLogin()) {
            LogUtils.e("请先登录")
            finish()
            return
        }

        loadH5Fragment()

        onClick({
            if (it.id == R.id.iv_back) {
                finish()

            }
        }, mDataBind.topTitle.ivBack)
    }


    private fun loadH5Fragment() {
        val webType = mWebType
        val productId = mProductId
        // Both values are required for every type, including SKILL_STORE; a null or empty product
        // id shows a toast and closes the activity.
        if (webType == null || productId.isNullOrEmpty()) {
            ToastUtils.showShort("参数异常")
            finish()
            return
        }


        //h5 fragment
        val fragment = AISpeachHelper.webviewSkill(webType, productId)
        // A null fragment loads nothing and leaves the activity open with an empty content area.
        fragment?.let { f ->
            f.setListener(mFragmentListener)
            //技能商店搜索关键字
            if (f is SkillSearchFragment) {
                // The search fragment gets a preset keyword before it is attached.
                f.setSearchSkill("闲聊")
            }

            fragmentManager.beginTransaction()
                .apply {
                    replace(R.id.contentLayout, f)
                    commitAllowingStateLoss()
                    show(f)
                }
        }
    }

    /**
     * Titles are only logged and not shown in the top bar, exit is ignored, and errors log the
     * code and message and then finish the activity.
     */
    var mFragmentListener: WebViewFragment.WebViewFragmentListener =
        object : WebViewFragment.WebViewFragmentListener {

            override fun onTitleChange(title: String?) {

                LogUtils.e(title.toString())
            }

            override fun onExit() {
            }

            override fun onError(errorCode: Int, message: String?) {
                LogUtils.e("$errorCode,$message")
                finish()
            }
        }


    override fun getLayoutId(): Int {
        return R.layout.activity_speach_webview
    }

}
