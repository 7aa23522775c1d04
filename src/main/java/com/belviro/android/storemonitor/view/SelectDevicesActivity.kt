/*
 * Hosts an AllPosFragment chosen by the pageType and sceneType extras, and sets the title and
 * explanation text for each page type. For the two result page types it sets the shared
 * CustomSceneHelper.mSelectTerm flag to false when it opens. It sets the flag back to true in
 * onDestroy, so the flag reads false while that result page is open.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectDevicesBinding
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.base_library.activity.BaseDataBindActivity

class SelectDevicesActivity : BaseDataBindActivity<ActivitySelectDevicesBinding>() {
    /**
     * Both values default to -1 when an extra is missing; then no title branch matches and the
     * flag is left untouched, but the fragment is still created with -1.
     */
    var mPageType = -1
    var mSceneType = -1
    override fun initView(savedInstanceState: Bundle?) {
        mPageType = intent.getIntExtra("pageType", -1)
        mSceneType = intent.getIntExtra("sceneType", -1)
        // Both condition pages share the explanation text; the weather page differs only in its
        // title.
        when (mPageType) {
            AllPosFragment.PAGE_TERM_COMMON, AllPosFragment.PAGE_TERM_DEVICE -> {
                mDataBind.tvTitle.text = "触发设备"
                mDataBind.tvExplain.text = "如果满足条件时"
            }

            AllPosFragment.PAGE_TERM_WEATHER -> {
                mDataBind.tvTitle.text = "选择条件"
                mDataBind.tvExplain.text = "如果满足条件时"
            }

            AllPosFragment.PAGE_RESULT_DEVICE, AllPosFragment.PAGE_CONTIUE_ADD_RESULT -> {
                mDataBind.tvTitle.text = "选择执行结果"
                mDataBind.tvExplain.text = "如果条件满足时就做什么"
            }
        }

        if (mPageType == AllPosFragment.PAGE_RESULT_DEVICE || mPageType == AllPosFragment.PAGE_CONTIUE_ADD_RESULT) {
            CustomSceneHelper.mSelectTerm = false
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(mDataBind.fCDevice.id, AllPosFragment.newInstance(mPageType, mSceneType)).commit()
        }

        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }
            }
        }
        onClick(listener, mDataBind.ivBack)
    }

    /**
     * Uses the same page-type check as the flag reset above, so only result pages set the flag
     * back to true, and they do it before super runs.
     */
    override fun onDestroy() {
        if (mPageType == AllPosFragment.PAGE_RESULT_DEVICE || mPageType == AllPosFragment.PAGE_CONTIUE_ADD_RESULT) {
            CustomSceneHelper.mSelectTerm = true
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_devices
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pageType: Int, sceneType: Int) {
            val intent = Intent(context, SelectDevicesActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("sceneType", sceneType)
            context.startActivity(intent)
        }
    }
}
