/*
 * Binds a grid of labels with two row kinds: type 1 rows are CardLabelVo group headers and type 2
 * rows are CardLabelSecondVo entries, and both turn blue when checkSelect is set. The adapter is
 * also its own span-size lookup and sticky-header source. Both of those decide by class, not by
 * itemType, so header rows must be CardLabelVo for layout, stickiness and binding to agree.
 */
package com.belviro.android.hmt.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.CardLabelSecondVo
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class ExpandRightAdapter : BaseMultiItemQuickAdapter<HmMultiItemEntity,BaseViewHolder>(null),BaseQuickAdapter.SpanSizeLookup,
    SectionStickyHeaderItemDecoration.StickHeaderInterface{

    init {
        addItemType(1, R.layout.item_expand_right_one)
        addItemType(2, R.layout.item_expand_right_two)
        // Makes getSpanSize below decide how many grid spans each row takes.
        setSpanSizeLookup(this)
    }

    override fun convert(helper: BaseViewHolder?, item: HmMultiItemEntity) {
        helper?.let {
            when(item.itemType){
                1 -> {
                    val s = item as CardLabelVo
                    helper?.setText(R.id.mName, s.label_name)
                        ?.setTextColor(R.id.mName, ContextCompat.getColor(mContext,
                            if (s.checkSelect) R.color.c287afe else R.color.c666666
                        ))
                        ?.setGone(R.id.mClear, s.checkSelect)
                        ?.addOnClickListener(R.id.mClear)
                }
                else -> {
                    val s = item as CardLabelSecondVo
                    helper?.setText(R.id.mName, s.label_name)
                        ?.setTextColor(R.id.mName, ContextCompat.getColor(mContext,
                            if (s.checkSelect) R.color.c287afe else R.color.c666666
                        ))
                        ?.setBackgroundRes(R.id.mName, R.drawable.shape_888888_r_8)
                }
            }
        }
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
        // A header takes 3 spans and an entry takes 1. With a span count of 3, three entries share
        // one row while a header fills a row alone.
        return if (getItem(position) is CardLabelVo) 3 else 1
    }

    /**
     * Reports header rows as sticky to the section header decoration.
     */
    override fun isStick(position: Int): Boolean {
        return mData[position] is CardLabelVo
    }

}
