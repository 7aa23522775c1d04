/*
 * Binds each LabelData to a label chip whose background and text colour follow item.isSelect, and
 * whose delete icon follows isShowDelete except for four fixed label names. Taps on the chip
 * layout and on the delete icon are registered as child clicks, so the hosting screen handles
 * selection and removal through the adapter's child-click listener.
 */
package com.belviro.android.news.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.LabelData

//管理标签Adapter
class ManageLabelAdapter : BaseQuickAdapter<LabelData, BaseViewHolder>(R.layout.item_manage_label) {

    /**
     * Read on every bind, so after changing it the caller must refresh the list before
     * already-bound rows show or hide their delete icons.
     */
    var isShowDelete :Boolean = false

    override fun convert(helper: BaseViewHolder, item: LabelData) {

        val selectLabel = helper.getView<AppCompatTextView>(R.id.selectLabel)

        val drawable = mContext.resources.getDrawable(R.mipmap.ic_add_label)

        helper.setText(R.id.selectLabel, item.label)
            .addOnClickListener(R.id.selectLabelLayout)
            .setBackgroundRes(R.id.selectLabelLayout,if (item.isSelect) R.drawable.shape_3975f9_round_3 else R.drawable.shape_999999_round_3)
            .setTextColor(R.id.selectLabel,Color.parseColor(if (item.isSelect) "#FFFFFF" else "#333333"))
            .addOnClickListener(R.id.ivDelete)

        // 系统标签不可删除
        if (item.label == "活跃用户" || item.label == "VIP" || item.label == "白名单" || item.label == "黑名单") {
            helper.setVisible(R.id.ivDelete,false)
        }else{
            // Visibility is set in both branches because a recycled row would otherwise keep the
            // previous label's delete-icon state.
            helper.setVisible(R.id.ivDelete,isShowDelete)
        }


    }

    /**
     * Sets bounds to the drawable's intrinsic size before attaching it, since setCompoundDrawables
     * uses the drawable's existing bounds; passing isNull as true clears the left drawable
     * instead.
     */
    fun changeViewState(drawable: Drawable, view: TextView,isNull: Boolean) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(if (isNull) null else drawable, null, null, null)
    }
}
