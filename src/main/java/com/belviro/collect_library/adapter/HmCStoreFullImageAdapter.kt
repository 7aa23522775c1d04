/*
 * Binds panorama image rows. Each row is forced to the width and height given at construction, and
 * the image is loaded through the SDK's image engine with a default placeholder.
 */
package com.belviro.collect_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCAdImageVo

import java.io.File

/**
 * 描述：全景图片展示，本地文件存在时优先加载本地图片
 */
class HmCStoreFullImageAdapter(
    var width: Int,
    var height: Int
) : BaseQuickAdapter<HmCAdImageVo, BaseViewHolder>(R.layout.item_store_full_image_layout ) {
    override fun convert(helper: BaseViewHolder, item: HmCAdImageVo) {
        var url = item.netUrl
        // Uses the local path whenever that file exists and otherwise falls back to netUrl.
        val localFile = File(item.localUrl)
        if (localFile.exists()) {
            url =  item.localUrl
        }
        val params = helper.itemView.layoutParams
        params.width = width
        params.height = height
        // Reassigning layoutParams makes the view apply the new size.
        helper.itemView.layoutParams = params
       CollectSdk.imageEngine.loadImage(mContext, url, R.mipmap.hm_ic_logo_default_big
            ,helper.getView(R.id.iv_store_image))

    }
}
