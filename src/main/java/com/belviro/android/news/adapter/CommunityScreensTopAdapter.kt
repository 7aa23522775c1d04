/*
 * Binds each CommunityScreensBean to a single label: tvName gets the name, and checkSelect picks
 * one of two colour and background pairs. The flag is read only while a row is bound, so a changed
 * checkSelect shows only after that row is rebound.
 */
package com.belviro.android.news.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CommunityScreensBean

class CommunityScreensTopAdapter :
    BaseQuickAdapter<CommunityScreensBean, BaseViewHolder>(R.layout.item_community_screens_layout) {

    override fun convert(helper: BaseViewHolder, item: CommunityScreensBean) {
        helper.setText(R.id.tvName, item.name)
        val tv = helper.getView<TextView>(R.id.tvName)
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous item's selected look.
        if (item.checkSelect) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.c0096ff))
            tv.setBackgroundResource(R.drawable.shape_e5f4ff_5)
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.c222222))
            tv.setBackgroundResource(R.drawable.shape_f8f8f8_5)
        }
    }
}
