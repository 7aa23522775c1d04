/*
 * Binds each GetRoleByAreaLayerBean to a hm_c_item_staff_search_layout row, setting only its name
 * into tvSearch; no click handling or selection is kept here.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.GetRoleByAreaLayerBean

class HmcSerachStaffAdapter : BaseQuickAdapter<GetRoleByAreaLayerBean, BaseViewHolder>(R.layout.hm_c_item_staff_search_layout) {
    var mCheckDetail:Boolean = false
    override fun convert(helper: BaseViewHolder, item: GetRoleByAreaLayerBean) {
        helper.setText(R.id.tvSearch, item.name)
    }
}
