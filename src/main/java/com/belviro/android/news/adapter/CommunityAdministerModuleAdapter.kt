/*
 * Binds module entries into tiles that show each entry's name in tvName and load its icon into
 * mIcon through Glide.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CommunityScreensBean

class CommunityAdministerModuleAdapter : BaseQuickAdapter<CommunityScreensBean, BaseViewHolder>(R.layout.item_community_administer_module_layout) {

    override fun convert(helper: BaseViewHolder, item: CommunityScreensBean) {
        helper.setText(R.id.tvName, item.name)


        val mIcon = helper.getView<ImageView>(R.id.mIcon)
        val tvName  = helper.getView<TextView>(R.id.tvName)

        // Glide is bound to the adapter's context, so the request follows that context's lifecycle
        // and is dropped when that lifecycle ends.
        Glide.with(mContext).load(item.icon).into(mIcon)

    }

}
