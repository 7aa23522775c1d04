/*
 * Shows each PpListVo.ChciVo as a site name over a background image that is loaded from
 * item.imageUrl.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.PpListVo
import com.belviro.base_library.utils.ImageLoadUtil

class PpAdapter : com.chad.library.adapter.base.BaseQuickAdapter<PpListVo.ChciVo, BaseViewHolder>(R.layout.item_pp_layout) {
    override fun convert(helper: BaseViewHolder?, item: PpListVo.ChciVo?) {
        if (item == null || helper == null) return
        helper.setText(R.id.mName, item.siteName)
        // ic_pp_default is passed in both fallback positions of the load call.
        ImageLoadUtil.load(mContext, item.imageUrl, helper.getView<ImageView>(R.id.mBg), R.mipmap.ic_pp_default, R.mipmap.ic_pp_default)
    }
}
