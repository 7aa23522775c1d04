/*
 * Hosts an AllPosFragment for choosing either scene conditions or execution results, depending on
 * the pageType extra, and passes sceneType through to the fragment. The page type sets the title
 * and hint text. For the two result types, it also clears CustomSceneHelper.mSelectTerm in
 * initView and sets it back in onDestroy.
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

/**
 * 选择场景条件或执行结果
 */
class SelectScenesActivity : BaseDataBindActivity<ActivitySelectDevicesBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_select_devices
    }

    /**
     * Both default to -1 when the extra is absent. Since -1 matches no branch, the texts keep
     * their layout values and the shared flag is left alone.
     */
    var mPageType = -1
    var mSceneType = -1
    override fun initView(savedInstanceState: Bundle?) {
        mPageType = intent.getIntExtra("pageType", -1)
        mSceneType = intent.getIntExtra("sceneType", -1)
        when (mPageType) {
            AllPosFragment.PAGE_TERM_COMMON, AllPosFragment.PAGE_TERM_WEATHER, AllPosFragment.PAGE_TERM_DEVICE -> {
                mDataBind.tvTitle.setText("选择条件")
                mDataBind.tvExplain.setText("如果满足条件时")
            }
            AllPosFragment.PAGE_RESULT_DEVICE, AllPosFragment.PAGE_CONTIUE_ADD_RESULT -> {
                mDataBind.tvTitle.setText("选择执行结果")
                mDataBind.tvExplain.setText("如果条件满足时就做什么")
            }
            else -> {}
        }
        // Checks the same two result types as the branch above, and onDestroy checks the same
        // pair, so the flag is restored only when this screen cleared it.
        if (mPageType == AllPosFragment.PAGE_RESULT_DEVICE || mPageType == AllPosFragment.PAGE_CONTIUE_ADD_RESULT) {
            CustomSceneHelper.mSelectTerm = false
        }

        // Puts the fragment into the fCDevice container, passing the page and scene type this
        // screen was started with.
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(
            mDataBind.fCDevice.id,
            AllPosFragment.newInstance(mPageType, mSceneType)
        ).commit()

        val onClickListener: View.OnClickListener = View.OnClickListener { v: View ->
            when (v.id) {
                R.id.iv_back ->     //返回
                    finish()
            }
        }
        onClick(onClickListener,mDataBind.ivBack)
    }

    override fun onDestroy() {
        if (mPageType == AllPosFragment.PAGE_RESULT_DEVICE || mPageType == AllPosFragment.PAGE_CONTIUE_ADD_RESULT) {
            CustomSceneHelper.mSelectTerm = true
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pageType: Int, sceneType: Int) {
            val starter = Intent(context, SelectScenesActivity::class.java)
            starter.putExtra("pageType", pageType)
            starter.putExtra("sceneType", sceneType)
            context.startActivity(starter)
        }
    }
}
