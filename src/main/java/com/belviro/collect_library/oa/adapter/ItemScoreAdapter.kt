/*
 * Tracks a single selected score item. setCurrentSelect flips the isSelected flags and refreshes
 * only the rows that changed, and convert copies each flag onto the score TextView's selected
 * state.
 */
package com.belviro.collect_library.oa.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa.entity.OaAchievementsItem

class ItemScoreAdapter : BaseQuickAdapter<OaAchievementsItem, BaseViewHolder>(R.layout.hm_c_item_score_layout) {

    /**
     * Index of the last clicked row, where -1 means none yet.
     */
    var lastSelectPos = -1

    /**
     * init 第一次进入不需要切换选中状态
     * pos 当前点击position
     */
    fun setCurrentSelect(init: Boolean, pos: Int) {
        if (pos < 0) {
            return
        }

        var currentItem = mData[pos]
        if (pos == lastSelectPos) {//同一个id点击,取反转成未选中,由于第一次进来要显示0选中, 所以需要不取反
            // Example: clicking the current row with init false toggles it off, while init true
            // keeps it selected.
            currentItem.isSelected = init || !currentItem.isSelected
        } else {//不同id点击
            currentItem.isSelected = true
            // The old row is cleared only when one was recorded.
            if (lastSelectPos > -1) {
                //上一个,选中状态置为未选中
                val lastSelectItem = mData[lastSelectPos]
                lastSelectItem.isSelected = false
                notifyItemChanged(lastSelectPos, lastSelectItem)
            }
        }
        //局部刷新
        notifyItemChanged(pos, currentItem)
        lastSelectPos = pos
    }

    override fun convert(helper: BaseViewHolder?, item: OaAchievementsItem?) {
        if (null != helper && item != null) {
            helper?.setText(R.id.tv_score, item.nowScore.toString())

            helper.getView<TextView>(R.id.tv_score)?.isSelected =item.isSelected
        }
    }

}
