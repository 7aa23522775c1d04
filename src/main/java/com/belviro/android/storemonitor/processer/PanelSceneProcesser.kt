/*
 * Binds a scene row for itemType 22, which has no detail type. It extends PanelBaseProcesser
 * rather than the infrared base. The row shows the scene's name and content text, an icon chosen
 * from sceneType through SceneConst, and an execute button styled by sceneEnable. Taps on
 * flExcuteNow are passed to the adapter as child clicks.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.collect_library.R

@PanelItemProcesserAnnotation(itemType = 22)
class PanelSceneProcesser : PanelBaseProcesser() {
    /**
     * The layout comes from the app R, not from the collect_library R that is imported.
     */
    override fun getDetailViewId(): Int {
        return com.example.com.belviro.R.layout.item_store_control_panel_scene
    }

    override fun convert(
        context: Context?,
        adapter: BaseQuickAdapter<*, *>?,
        helper: BaseViewHolder?,
        item: QuickAddInstructParam?
    ) {
        // The parent convert receives the arguments even when they are null. The null checks
        // happen only after it returns.
        super.convert(context, adapter, helper, item)
        if (helper == null || item == null) {
            return
        }
        // A null hardwareVO also ends the bind early, so none of the views below are updated for
        // this row.
        val hardwareVO = item.hardwareVO ?: return
        // ivDevicePic resolves against com.belviro.collect_library.R, which is the import; every
        // other id is fully qualified to the app R. Only sceneEnable == 1 gets the blue stroke and
        // c3975F9 text. Zero, null or any other value shows the grey style.
        helper.addOnClickListener(com.example.com.belviro.R.id.flExcuteNow)
            .setText(com.example.com.belviro.R.id.tvDeviceName, hardwareVO.name)
            .setText(com.example.com.belviro.R.id.tvPosName, hardwareVO.sceneContent)

            .setImageResource(
                R.id.ivDevicePic,
                SceneConst.getCustomOrRecondIconRes(hardwareVO.sceneType)
            )
            .setBackgroundRes(
                com.example.com.belviro.R.id.tvExecute,
                if (hardwareVO.sceneEnable == 1) com.example.com.belviro.R.drawable.hm_c_shape_stroke_0096ff_solid_white_corners_50 else com.example.com.belviro.R.drawable.shape_stroke_999_round_50
            )
            .setTextColor(
                com.example.com.belviro.R.id.tvExecute, ColorUtils.getColor(
                    if (hardwareVO.sceneEnable == 1) com.example.com.belviro.R.color.c3975F9 else com.example.com.belviro.R.color.c999999
                )
            )
    }
}
