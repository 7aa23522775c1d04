/*
 * Shows each string as a removable tag: the text goes to mTvName, and taps on ivDelete reach the
 * adapter's child-click listener with that row's position.
 */
package com.belviro.collect_library.base_info.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

class SiteBusinessAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hm_c_site_business_tag_layout, null) {
    override fun convert(helper: BaseViewHolder, data: String) {
        helper.setText(R.id.mTvName, data)
                .addOnClickListener(R.id.ivDelete)
    }
}
