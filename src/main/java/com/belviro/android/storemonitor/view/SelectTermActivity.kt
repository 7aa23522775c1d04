/*
 * Reads a page type and scene type from the launching intent and sets the screen's title and
 * explanation text from the page type. The page then either hosts an AllPosFragment in the
 * fCDevice container, or, for PAGE_TERM_COMMON only, keeps the fixed common rows with a
 * non-scrolling toolbar. Taps on the three common rows are handed to CustomSceneHelper creation
 * calls. For the two result page types, the shared CustomSceneHelper.mSelectTerm flag is cleared
 * in initView and set back to true in onDestroy.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectTermBinding
import com.google.android.material.appbar.AppBarLayout
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.base_library.activity.BaseDataBindActivity

@Deprecated("流程变更")
class SelectTermActivity : BaseDataBindActivity<ActivitySelectTermBinding>() {


    /**
     * Both values fall back to -1 when the launching intent lacks the extra.
     */
    var mPageType = -1
    var mSceneType = -1

    override fun initView(savedInstanceState: Bundle?) {
        mPageType = intent.getIntExtra("pageType", -1)
        mSceneType = intent.getIntExtra("sceneType", -1)
        // Exposes the page type to the data-binding layout as well as to the branches below.
        mDataBind.mPageType = mPageType

        when (mPageType) {
            AllPosFragment.PAGE_TERM_COMMON, AllPosFragment.PAGE_TERM_WEATHER, AllPosFragment.PAGE_TERM_DEVICE -> {
                mDataBind.tvTitle.text = "选择条件"
                mDataBind.tvExplain.text = "如果满足条件时"
            }
            AllPosFragment.PAGE_RESULT_DEVICE, AllPosFragment.PAGE_CONTIUE_ADD_RESULT -> {
                mDataBind.tvTitle.text = "选择执行结果"
                mDataBind.tvExplain.text = "如果条件满足时就做什么"
            }
        }

        // Paired with onDestroy, which sets the flag back to true for the same two page types.
        if (mPageType == AllPosFragment.PAGE_RESULT_DEVICE || mPageType == AllPosFragment.PAGE_CONTIUE_ADD_RESULT) {
            CustomSceneHelper.mSelectTerm = false
        }
        if (mPageType != AllPosFragment.PAGE_TERM_COMMON) {
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again here would stack a duplicate in the container.
            if (savedInstanceState == null) {
                this.supportFragmentManager.beginTransaction().add(mDataBind.fCDevice.id, AllPosFragment.newInstance(mPageType, mSceneType)).commit()
            }
            mDataBind.fCDevice.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            mDataBind.ivCommon3.setImageResource(R.mipmap.icon_term_devices)
            mDataBind.tvCommon3.text = "触发设备"
            mDataBind.fCDevice.setBackgroundColor(Color.parseColor("#f2f3f5"))
            // Only the common page pins the toolbar; the fragment-hosting branch leaves the flags
            // the layout gives it.
            enableScroll(false)
        }

        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }

                R.id.ivCommon1, R.id.ivCommon1R, R.id.tvCommon1-> {
                    CustomSceneHelper.createTimeScene(this, 1)
                }
                R.id.ivCommon2, R.id.ivCommon2R, R.id.tvCommon2-> {
                    CustomSceneHelper.createWeatherScene(this, 1)
                }

                // The third row does two different jobs. On the common page it is relabelled above
                // as the trigger-device row and creates a device scene. On every other page it
                // calls continueAddResultDelay instead.
                R.id.ivCommon3, R.id.ivCommon3R, R.id.tvCommon3-> {
                    if (mPageType == AllPosFragment.PAGE_TERM_COMMON) {
                        CustomSceneHelper.createDeviceScene(this, 1)
                    } else {
                        CustomSceneHelper.continueAddResultDelay(this)
                    }
                }
                else -> {

                }
            }
        }

        // Only the views listed here get the listener, so a row view left out would not respond.
        onClick(
            listener, mDataBind.ivBack, mDataBind.ivCommon1, mDataBind.tvCommon1, mDataBind.ivCommon1R, mDataBind.ivCommon2, mDataBind.tvCommon2, mDataBind
                .ivCommon2R, mDataBind.ivCommon3, mDataBind.tvCommon3, mDataBind.ivCommon3R
        )


    }


    /**
     * AppBarLayout ignores the other scroll flags unless SCROLL_FLAG_SCROLL is set, so false
     * leaves the toolbar fixed in place.
     */
    private fun enableScroll(enableScroll: Boolean) {
        val toolbar = mDataBind.toolbar
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        if (enableScroll) {
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        } else {
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        }
    }

    override fun onDestroy() {
        // Restores the flag before the base class tears down, so it holds for the same page types
        // that cleared it in initView.
        if (mPageType == AllPosFragment.PAGE_RESULT_DEVICE || mPageType == AllPosFragment.PAGE_CONTIUE_ADD_RESULT) {
            CustomSceneHelper.mSelectTerm = true
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_term
    }

    companion object {
        /**
         * Uses the same extra keys that initView reads back.
         */
        @JvmStatic
        fun start(context: Context, pageType: Int, sceneType: Int) {
            val intent = Intent(context, SelectTermActivity::class.java);
            intent.putExtra("pageType", pageType)
            intent.putExtra("sceneType", sceneType)
            context.startActivity(intent);
        }

    }

}
