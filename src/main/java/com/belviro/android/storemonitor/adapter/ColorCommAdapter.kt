/*
 * Shows colour swatches with one of them selected. Each item's colour string is read as a hue and
 * tinted onto its swatch, and its isChecked flag shows the selection mark. setCurrentPos moves the
 * selection by updating those flags and redrawing only the old and new rows, while lastPos
 * remembers the selected index.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.collect_library.utils.CreateShapeUtil

class ColorCommAdapter :BaseQuickAdapter<ColorCommVo, BaseViewHolder>(R.layout.item_color_comm_layout) {

    val mTagResUtil by lazy { CreateShapeUtil() }

    var lastPos = -1

    override fun convert(helper: BaseViewHolder?, item: ColorCommVo?) {
        item?.run {
            helper?.apply {

                // A null or non-numeric colour leaves the tint unchanged, while a value such as
                // 120 tints the swatch 0xFF00FF00.
                val num: Float? = colour?.toFloatOrNull()
                if (num != null){
                    // colour holds a hue; draw it at full saturation and brightness
                    val argb = Color.HSVToColor(floatArrayOf(num,1f,1f))
                    getView<ImageView>(R.id.ivColor).run {
                        setColorFilter(Color.parseColor(ColorUtils.int2RgbString(argb)))
                    }
                }

                setGone(R.id.ivSelected,isChecked)
            }
        }
    }

    fun setCurrentPos(position: Int){
        if (lastPos > -1 && data.size > lastPos) {
            val item = getItem(lastPos)
            item?.let {
                it.isChecked = false
            }
            notifyItemChanged(lastPos)
        }

        // An out-of-range position still clears the old mark but leaves lastPos unchanged.
        if (position in 0 until data.size) {
            val item = getItem(position)
            item?.let {
                it.isChecked = true
            }
            lastPos = position
            notifyItemChanged(position)
        }
    }

    fun getCurrentPos():Int = lastPos
}
