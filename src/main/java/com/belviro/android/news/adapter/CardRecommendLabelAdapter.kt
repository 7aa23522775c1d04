/*
 * Binds grade labels into chips that have an optional count badge and an optional delete icon.
 * Whether the count badge or the delete icon is shown depends on isShowDelete, and the "+ 自定义标签"
 * entry gets its own highlighted background. changeViewState is a helper that attaches or removes
 * a left icon on a TextView.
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

class CardRecommendLabelAdapter : BaseQuickAdapter<GradeLabelSearchBean, BaseViewHolder>(R.layout.item_card_label_new){


    /**
     * Switches the rows between count mode and delete mode. Setting it does not redraw the list,
     * so rows change only when they are next bound.
     */
    var isShowDelete = false

    override fun convert(helper: BaseViewHolder, item: GradeLabelSearchBean) {
        val selectLabel = helper.getView<AppCompatTextView>(R.id.selectLabel)
        val drawable = mContext.resources.getDrawable(R.mipmap.ic_add_label)

        // Both the chip and its delete icon are registered as clickable children, so the
        // child-click listener must tell them apart by view id.
        helper.setText(R.id.selectLabel,item.label_name)
            .addOnClickListener(R.id.selectLabelLayout)
            .setBackgroundRes(R.id.cardBg,if (item.label_name == "+ 自定义标签") R.drawable.shape_287afe_round_6_tran10 else R.drawable.shape_f3f3f3_round_6)
            .setTextColor(R.id.selectLabel,Color.parseColor("#444444"))
            .addOnClickListener(R.id.ivDelete)

        // The count badge is handled only outside delete mode, and it is shown only for counts
        // above 0; for example, a count of 3 shows "3".
        if (!isShowDelete){
            helper.setGone(R.id.mTvCount,item.count > 0)
            if (item.count > 0){
                helper.setText(R.id.mTvCount,item.count.toString())
            }
        }

        // The delete icon shows only in delete mode, and never on the "选择标签" or "+ 自定义标签" entries.
        if (item.label_name != "选择标签" && item.label_name != "+ 自定义标签" && isShowDelete){
            helper.setGone(R.id.ivDelete,true)
        }else{
            helper.setGone(R.id.ivDelete,false)
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
     * intrinsic size first. When isNull is true the left icon is removed instead.
     */
    fun changeViewState(drawable: Drawable, view: TextView , isNull:Boolean){
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(if (isNull) null else drawable, null, null, null)
    }
}
