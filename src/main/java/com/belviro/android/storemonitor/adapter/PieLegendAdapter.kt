/*
 * Binds pie-chart legend rows, each showing the label's value text and a circular swatch built
 * from the label's color int, converted to an RGB string, at 40 by 40.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.collect_library.utils.CreateShapeUtil

class PieLegendAdapter: BaseQuickAdapter<PieLegendLabel,BaseViewHolder>(R.layout.item_pie_legend) {

    /**
     * Created on first bind and reused for every row of this adapter.
     */
    val mTagResUtil: CreateShapeUtil by lazy { CreateShapeUtil() }
    override fun convert(helper: BaseViewHolder, item: PieLegendLabel) {

        helper.setText(R.id.tvValue, item.value)

        val ivImg = helper.getView<ImageView>(R.id.ivImg)
        ivImg.background =
            mTagResUtil.createCircleDrawableList(
                ColorUtils.int2RgbString(item.color),
                40,
                40
            )
    }
}
