/*
 * Renders a list of date labels and highlights the row whose adapter position equals the selected
 * position. Its look depends on an orientation flag: in landscape the row background changes with
 * selection, and in portrait it stays fixed. In both orientations the text color comes from a
 * selected/unselected color list. The caller sets the position and the orientation together
 * through updateCurPos, which then rebinds every row.
 */
package com.belviro.devicectr

import android.content.res.ColorStateList
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.storemonitor.DateVo

class DateAdapter : BaseQuickAdapter<DateVo, BaseViewHolder>(R.layout.hm_c_item_date_layout) {

    /**
     * The value -1 matches no adapter position, so no row is highlighted until updateCurPos is
     * called.
     */
    var mCurSelectPos = -1
    var mIsLandscape = false

    override fun convert(helper: BaseViewHolder, item: DateVo) {
        // Selection follows the row's position, not the item it holds; for example, mCurSelectPos
        // = 2 highlights the third row.
        val isSelect = mCurSelectPos == helper.adapterPosition
        helper.setText(R.id.tvDate, item.dateStr)
        val rlBg = helper.getView<RelativeLayout>(R.id.rlBg)
        val tv = helper.getView<TextView>(R.id.tvDate)
        // The selected state is what makes the color list below pick its first color instead of
        // the second.
        tv.isSelected = isSelect
        if (mIsLandscape) {
            if (isSelect) {
                rlBg.setBackgroundResource(R.drawable.hm_c_shape_e4ebf1_round_20)
            } else {
                rlBg.setBackgroundResource(R.drawable.hm_c_shape_232323_round_20)
            }
            tv.setTextColor(
                createColorStateList(
                    intArrayOf(
                        ContextCompat.getColor(mContext, R.color.bl_white),
                        ContextCompat.getColor(mContext, R.color.hm_c_9d9d9d)
                    )
                )
            )
        } else {
            rlBg.setBackgroundResource(R.drawable.hm_c_shape_e4ebf1_round_20)
            tv.setTextColor(
                createColorStateList(
                    intArrayOf(
                        ContextCompat.getColor(mContext, R.color.bl_white),
                        ContextCompat.getColor(mContext, R.color.hm_c_222222)
                    )
                )
            )
        }

    }

    fun createColorStateList(colors: IntArray): ColorStateList {
        // ColorStateList uses the first state set that matches, and an empty set matches
        // everything, so it has to come last. colors[0] is paired with selected and colors[1] with
        // every other state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), intArrayOf()
        )
        return ColorStateList(states, colors)
    }


    fun updateCurPos(curPos: Int, isLandscape: Boolean) {
        this.mCurSelectPos = curPos
        mIsLandscape = isLandscape
        // The full refresh rebinds both the old and the new selected rows, plus every row's
        // orientation styling.
        notifyDataSetChanged()
    }
}
