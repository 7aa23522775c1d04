/*
 * Binds each wallpaper row with its name, a logo looked up by id through CustomSceneHelper, and a
 * selected look driven by the item's falg flag.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.bean.ThemeDto

class StoreDetailAdapter : BaseQuickAdapter<ThemeDto.WallpaperDto, BaseViewHolder>(R.layout.item_store_detail_bg)  {
    override fun convert(helper: BaseViewHolder, item: ThemeDto.WallpaperDto) {
        helper.setText(R.id.iVtitle,item.name)
        helper.setImageResource(R.id.ivImg,CustomSceneHelper.getLogo(item.id))
        // Both branches set the checkmark and the title color, so a recycled row never keeps the
        // selected look from an earlier item.
        if (item.falg){
            helper.setVisible(R.id.ivImgSelect,true)
            helper.setTextColor(R.id.iVtitle,mContext.resources.getColor(R.color.c3975F9))
        }else{
            helper.setVisible(R.id.ivImgSelect,false)
            helper.setTextColor(R.id.iVtitle,mContext.resources.getColor(R.color.c555555))
        }
    }


}
