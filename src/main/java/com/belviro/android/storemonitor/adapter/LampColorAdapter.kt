/*
 * Shows a lamp's custom colors as swatches, plus an add tile for entries whose type is "-1". In
 * edit mode each swatch shows a delete icon, and clicks on delete and add go to the child-click
 * listener.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.SMDeviceDetailDto

class LampColorAdapter : BaseQuickAdapter<SMDeviceDetailDto.LampDTO.LampCustomColour, BaseViewHolder>(
    R.layout.item_lamp_color
) {
    /**
     * The setter redraws every row so that the delete icons appear or disappear together.
     */
    var isEdit: Boolean = false
        set(edit) {
            field = edit
            notifyDataSetChanged()
        }

    /**
     * type : -1 显示 添加
     */
    override fun convert(helper: BaseViewHolder, item: SMDeviceDetailDto.LampDTO.LampCustomColour) {
        // The add tile never gets a delete icon, even in edit mode.
        helper.setVisible(R.id.ivDelete,isEdit && item.type!="-1")
        helper.addOnClickListener(R.id.ivDelete)
        val ivIcon = helper.getView<ImageView>(R.id.ivColor)
        helper.setVisible(R.id.ivColorAdd,item.type=="-1")
        helper.setVisible(R.id.ivColorbg,item.type != "-1")
        helper.setVisible(R.id.ivColor,item.type != "-1")
        helper.addOnClickListener(R.id.ivColorAdd)
        if(item.type != "-1") {
            // mutate() gives this view its own drawable, so coloring it does not change other
            // views that share the same background resource.
            val mGradientDrawable = ivIcon.background.mutate() as GradientDrawable
            // colour is read as a hue with full saturation and brightness. For example, 120 gives
            // pure green and 0 gives red.
            mGradientDrawable.setColor(Color.HSVToColor(floatArrayOf(
                item.colour.toFloat(),
                1f, 1f)
            ))
        }

    }

}
