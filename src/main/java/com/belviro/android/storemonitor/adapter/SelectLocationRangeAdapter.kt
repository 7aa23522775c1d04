/*
 * Shows location range choices by mRangeKey and puts a check icon on one selected row. The
 * selected index starts at 0, so the first row is marked until setSelectItem is called.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.SelectLocationRangeVo

class SelectLocationRangeAdapter() : BaseQuickAdapter<SelectLocationRangeVo, BaseViewHolder>(R.layout.item_select_location_range) {
    private var mSelectPosition=0
    /**
     * Rebinding the whole list clears the old mark; for example, after setSelectItem(2), only
     * position 2 shows mIvSelect and every other row sets it gone.
     */
    fun setSelectItem(position: Int)
    {
        mSelectPosition=position
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder?, item: SelectLocationRangeVo?) {
        if(item!= null&&helper!=null) {
            helper.setText(R.id.mTvRange, item.mRangeKey)
                .setGone(R.id.mIvSelect,mSelectPosition==helper.layoutPosition)
        }
    }
}
