/*
 * Binds each searched subject's name and, below it, the address followed on a new line by a
 * labelled credit-code field.
 */
package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCSubjectVo

/**
 * 描述：搜索主体Adapter
 */
class HmCSearchSubjectAdapter : BaseQuickAdapter<HmCSubjectVo, BaseViewHolder>(R.layout.hm_c_item_ad_search_company_layout) {
    override fun convert(helper: BaseViewHolder?, item: HmCSubjectVo?) {
        if (item != null && helper != null) {
            helper.setText(R.id.tv_company_name, item.name)
                    .setText(R.id.tv_company_address, (item.address ?: "") + "\n信用代码/注册号/身份证号：" + item.unifiedCreditCode + " ")
        }
    }

}
