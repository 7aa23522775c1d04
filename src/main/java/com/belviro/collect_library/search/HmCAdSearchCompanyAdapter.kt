/*
 * Binds HmCCollectFoodDrugsStore search results to a row showing company name and address.
 * BaseQuickAdapter supplies the holder and calls convert once per item.
 */
package com.belviro.collect_library.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore

class HmCAdSearchCompanyAdapter : BaseQuickAdapter<HmCCollectFoodDrugsStore, BaseViewHolder>(R.layout
        .hm_c_item_ad_search_company_layout) {

    override fun convert(helper: BaseViewHolder, item: HmCCollectFoodDrugsStore) {
        // The legal-person suffix is added only when legalPerson is non-null and non-empty. For
        // example, storeName "A" with an empty legalPerson shows just "A".
        helper.setText(R.id.tv_company_name, "${item.storeName}${if (item.legalPerson.isNullOrEmpty()) "" else "(法定代表人/经营者/自然人:${item.legalPerson})"}")
                .setText(R.id.tv_company_address, item.location)
    }
}
