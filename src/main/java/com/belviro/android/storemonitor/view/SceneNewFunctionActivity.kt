/*
 * Steps through a feature guide, one highlighted view per tap. Each step copies a target view from
 * NewFuncHelper.mTargetList into ivTarget as a bitmap, places it at the stored top offset, and
 * shows that step's hint image. Tapping the root shows the next step. After two steps, a tap saves
 * SP_KEY_SHOWED_NEW as true and closes the screen. If no target list is available, the screen
 * closes at once.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySceneNewFunctionBinding
import com.belviro.android.storemonitor.NewFuncHelper
import com.belviro.base_library.activity.BaseDataBindActivity

class SceneNewFunctionActivity : BaseDataBindActivity<ActivitySceneNewFunctionBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SceneNewFunctionActivity::class.java)
            context.startActivity(intent)
        }

        const val SP_KEY_SHOWED_NEW = "newFuncShowed"
    }

    /**
     * Index of the next step to show. It is incremented in finally, so a step that throws still
     * counts, and after the two calls showCount is 2.
     */
    var showCount = 0
    override fun initView(savedInstanceState: Bundle?) {
        showGudie()
        findViewById<ConstraintLayout>(R.id.clRoot).setOnClickListener {
            // Once both guide steps have been shown, remember it and close
            if (showCount == 2) {
                SPUtils.getInstance().put(SP_KEY_SHOWED_NEW, true)
                finish()
            } else {
                showGudie()
            }
        }
    }

    private fun showGudie() {
        // A null list, or a null result from its get(), leaves nothing to show, so the guide
        // closes without saving the flag.
        if (NewFuncHelper.mTargetList?.get() == null) {
            finish()
            return
        }
        try {
            // An index past the list's end throws and is caught below, which leaves the previous
            // images on screen.
            val highLight = NewFuncHelper.mTargetList?.get()?.get(showCount)
            var bitmap = convertViewToBitmap(highLight?.mTargetView)

            val layoutParams =
                mDataBind.ivTarget.layoutParams as ConstraintLayout.LayoutParams
            // With no stored top offset, the image is placed at a top margin of 0.
            layoutParams.topMargin = highLight?.mTargetViewTop ?: 0
            mDataBind.ivTarget.layoutParams = layoutParams
            mDataBind.ivTarget.setImageBitmap(bitmap)
            val res = highLight?.mTargetHintView
            // The hint image is only replaced for a positive resource id; otherwise the previous
            // hint stays visible.
            if (res != null && res > 0) {
                mDataBind.mIvHint.setImageResource(res)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            showCount++
        }
    }

    /**
     * Reads the view's drawing cache; a null view yields a null bitmap, which clears ivTarget.
     */
    private fun convertViewToBitmap(view: View?): Bitmap? {
        view?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        view?.buildDrawingCache()
        var bitmap = view?.getDrawingCache()
        return bitmap
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_new_function
    }
}
