/*
 * Single-choice list: mLastPos holds the selected position, convert draws the checked icon only on
 * the row at that position, and updateSelect moves the selection and redraws the old and new rows.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.RCUKeyListDto

/**
 * desc   :单选-适配器
 */
class ProSelectSingleAdapter :
    BaseQuickAdapter<RCUKeyListDto, BaseViewHolder>(R.layout.item_pro_select_single) {

    //上次选择的值
    var mLastPos = -1

    override fun convert(helper: BaseViewHolder?, item: RCUKeyListDto?) {
        if (item != null && helper != null) {
            helper.setText(R.id.tvName, item?.name ?: "")
            helper.setImageResource(
                R.id.mIvSelect,
                if (mLastPos == helper.adapterPosition) R.mipmap.icon_scene_checked_blue
                else R.mipmap.icon_scene_un_check_2
            )
        }
    }

    /**
     * @describe 更新选择
     */
    fun updateSelect(newPos: Int) {
        val mMAx = mData.size
        // Negative positions are ignored and leave the current selection unchanged.
        if (newPos < 0 || mMAx < newPos) return
        // The old position is kept so its row can be redrawn unchecked; before any selection it is
        // -1.
        val tmpPos = mLastPos
        mLastPos = newPos
        notifyItemChanged(mLastPos)
        notifyItemChanged(tmpPos)
    }
}
