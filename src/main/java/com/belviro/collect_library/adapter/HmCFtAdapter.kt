/*
 * Binds region names into list rows and shows the divider view only on the final row.
 */
package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCRegionVo

class HmCFtAdapter : BaseQuickAdapter<HmCRegionVo, BaseViewHolder>(R.layout.hm_c_item_ft_region) {
    override fun convert(helper: BaseViewHolder?, item: HmCRegionVo?) {
        if (item != null && helper != null) {
            helper.setText(R.id.mTvName, item.kqname)
                    .setVisible(R.id.mLine, helper.adapterPosition == data.size - 1)
        }
    }

}
