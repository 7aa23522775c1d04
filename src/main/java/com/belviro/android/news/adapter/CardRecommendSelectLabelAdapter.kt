/*
 * Binds grade labels into selectable chips whose background and text color follow each item's
 * isSelect flag. Chip and delete-icon clicks go to the child-click listener. changeViewState
 * attaches or removes a left icon on a TextView.
 */
package com.belviro.android.news.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.GradeLabelSearchBean

class CardRecommendSelectLabelAdapter : BaseQuickAdapter<GradeLabelSearchBean, BaseViewHolder>(R.layout.item_card_label){

    var isShowDelete = false

    override fun convert(helper: BaseViewHolder, item: GradeLabelSearchBean) {
        val selectLabel = helper.getView<AppCompatTextView>(R.id.selectLabel)
        val drawable = mContext.resources.getDrawable(R.mipmap.ic_add_label)

        // When isSelect is true the chip gets the blue tinted background and #287AFE text;
        // otherwise it gets the grey outline and #333333 text. The flag has to be changed on the
        // item and the row rebound for the look to change.
        helper.setText(R.id.selectLabel,item.label_name)
            .addOnClickListener(R.id.selectLabelLayout)
            .setBackgroundRes(R.id.cardBg,if (item.isSelect) R.drawable.shape_287afe_round_6_tran10 else R.drawable.shape_999999_round_3)
            .setTextColor(R.id.selectLabel,if (item.isSelect) Color.parseColor("#287AFE") else Color.parseColor("#333333"))
            .addOnClickListener(R.id.ivDelete)
    }

    /**
     * Bounds are set to the intrinsic size because setCompoundDrawables uses whatever bounds the
     * drawable already has. Passing isNull as true clears the left icon.
     */
    fun changeViewState(drawable: Drawable, view: TextView , isNull:Boolean){
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(if (isNull) null else drawable, null, null, null)
    }
}
