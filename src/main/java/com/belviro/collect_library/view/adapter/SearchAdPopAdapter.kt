/*
 * Lists PopAdSearchVo names and colours the selected row hm_c_0096ff and the others hm_c_c575859.
 * setSelectPosition stores the index and rebinds all rows, so only one row is highlighted at a
 * time.
 */
package com.belviro.collect_library.view.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.PopAdSearchVo

class SearchAdPopAdapter:BaseQuickAdapter<PopAdSearchVo,BaseViewHolder>(R.layout.hm_c_item_ad_search_layout) {
    /**
     * Defaults to 0, so the first row is highlighted until another is chosen; no range check is
     * made.
     */
    private var mSelectPosition:Int = 0

    fun setSelectPosition(position:Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder?, item: PopAdSearchVo?) {
        if (helper != null && item != null) {
            // The selection is compared with layoutPosition, which counts any header rows, so the
            // stored index must count them too.
            helper.setText(R.id.mName,item.name)
                .setTextColor(R.id.mName,if (mSelectPosition == helper.layoutPosition)
                    ContextCompat.getColor(mContext, R.color.hm_c_0096ff) else ContextCompat.getColor(mContext, R.color.hm_c_c575859))
        }
    }
}
