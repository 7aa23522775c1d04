/*
 * Shows each EehVo as a store name beside a circular store image. Taps on mBtn reach the adapter's
 * child-click listener.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.EehListVo
import com.belviro.base_library.utils.ImageLoadUtil

class EehAdapter: BaseQuickAdapter<EehListVo.EehVo, BaseViewHolder>(R.layout.item_eeh_layout) {

    override fun convert(helper: BaseViewHolder?, item: EehListVo.EehVo?) {
        // If either the item or the helper is null, the row is left unbound.
        item?.let { vo ->
            helper?.let {
                it.setText(R.id.mName, vo.storeName)
                    .addOnClickListener(R.id.mBtn)
                val iv = it.getView<ImageView>(R.id.mIcon)
                ImageLoadUtil.loadCircle(mContext, vo.storeImage, iv)
            }
        }
    }

}
