/*
 * Offers a fixed single-choice list of three repeat modes and marks the chosen row with a visible
 * tick. The init block loads the options, setSelectPos moves the single selection, and mLasSelect
 * records it. ifChecked and getCurrentSelect read back the choice and treat an out-of-range index
 * as no selection.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.TermTimeRepeatVo

/**
 * 终端定时-重复单选适配器
 */
class TermTimeRepeatAdapter :
        BaseQuickAdapter<TermTimeRepeatVo, BaseViewHolder>(R.layout.item_term_time_repeat_layout) {

    /**
     * The options are seeded at construction in this order: once, everyday, custom_workday.
     * Positions 0 to 2 passed to setSelectPos therefore map to those modes. The custom workday
     * entry has an empty third field.
     */
    init {
        val list: MutableList<TermTimeRepeatVo> = mutableListOf()
        list.add(TermTimeRepeatVo("once", "仅一次", "8"))
        list.add(TermTimeRepeatVo("everyday", "每天", "9"))
        list.add(TermTimeRepeatVo("custom_workday", "工作日", ""))
        setNewData(list)
    }

    /**
     * This is -1 until a row is picked. The init block above does not touch it, so declaring it
     * after that block is harmless.
     */
    var mLasSelect: Int = -1

    override fun convert(helper: BaseViewHolder?, item: TermTimeRepeatVo?) {
        if (null != item && null != helper) {
            helper.setText(R.id.tvRepeat, item.repeatTypeStr)
            helper.setVisible(R.id.ivSelected, item.ifSelected)
        }
    }

    /**
     * This returns true only when mLasSelect is a valid index into data, for example 2 with three
     * items. A value of -1 or 3 gives false.
     */
    fun ifChecked(): Boolean {
        return data.size > 0 && mLasSelect >= 0 && data.size > mLasSelect
    }

    fun getCurrentSelect(): TermTimeRepeatVo? {
        return if (data.size > 0 && mLasSelect >= 0 && data.size > mLasSelect) {
            return data[mLasSelect]
        } else {
            return null
        }
    }

    /**
     * Selecting row 1 after row 0 clears row 0, sets row 1 and redraws both rows. Calling it again
     * with 1 changes nothing.
     */
    fun setSelectPos(pos: Int) {
        if (mLasSelect == pos) {
            return
        }
        if (mLasSelect > -1 && mLasSelect < mData.size) {
            mData[mLasSelect]?.ifSelected = false
            notifyItemChanged(mLasSelect)
        }
        if (pos > -1 && pos < mData.size) {
            mData[pos]?.ifSelected = true
            notifyItemChanged(pos)
        }
        mLasSelect = pos
    }


}
