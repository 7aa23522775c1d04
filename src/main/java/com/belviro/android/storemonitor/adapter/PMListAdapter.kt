/*
 * Lists named readings, each with an icon drawn left of its display name and its value text beside
 * it. isSelectValue and getItemValue query the bound data rather than the views.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMListVo

/**
 * 空域环境详情图表
 */
class PMListAdapter : BaseQuickAdapter<PMListVo, BaseViewHolder>(R.layout.item_term_pm_layout) {
    override fun convert(helper: BaseViewHolder?, item: PMListVo?) {
        if (item == null || helper == null) return
        helper.setText(R.id.tvPm, PMChartVo.getChartShowName(item.name))
        helper.getView<TextView>(R.id.tvPm).setCompoundDrawables(
            setCompoundDrawable(item.src),
            null,
            null,
            null
        )
        helper.setText(R.id.tvPmValue, item.value)
    }

    /**
     * 设置compoundDrawables
     * @param imgId  需要做的图片的id
     */
    private fun setCompoundDrawable(imgId: Int): Drawable? {
        // Bounds must be set here because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds; the drawable's minimum size is
        // used.
        var drawable = ContextCompat.getDrawable(mContext, imgId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    fun isSelectValue(): Boolean {
        // True when at least one item has a non-empty value; false for null data or when every
        // value is empty.
        val list = data?.filter { !it.value.isNullOrEmpty() }
        return if (list.isNullOrEmpty())false else true
    }

    fun getItemValue(name: String): String? {
        val list = data?.filter {it.name == name }
        // Takes the first item with that name; no match, a null value or an empty value all give
        // null.
        return list?.firstOrNull()?.value?.ifEmpty { null }
    }
}
