/*
 * Shows a photo grid mixed with date headers. PhotoTitleDto rows show their time text. PhotoDto
 * rows load their image through ImageLoadUtil with a placeholder and overlay a video badge and a
 * selection mark. Each row's class must match its itemType, because convert casts on it.
 */
package com.belviro.collect_library.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.PhotoDto
import com.belviro.collect_library.comm.entity.PhotoTitleDto

class PhotoAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(TYPE_TITLE, R.layout.item_photo_title)
        addItemType(TYPE_ITEM, R.layout.item_photo)
    }

    override fun convert(helper: BaseViewHolder, mulItem: MultiItemEntity) {
        if (mulItem.itemType == TYPE_ITEM) {
            val photoDto = mulItem as PhotoDto
            // setGone(id, true) shows the view, so the image appears only when path is non-empty.
            helper.setGone(R.id.iv_img, !photoDto.path.isNullOrEmpty())
            //是视频
            helper.setGone(R.id.iv_video, photoDto.type == "VIDEO")
            ImageLoadUtil.load(mContext, photoDto.path, helper.getView<ImageView>(R.id.iv_img), R.mipmap.hm_c_icon_img_bg)
            // The selection mark is shown while falg is true and hidden otherwise.
            helper.setGone(R.id.iv_select, photoDto.falg)
        } else if (mulItem.itemType == TYPE_TITLE) {
            val photoTitleDto = mulItem as PhotoTitleDto
            helper.setText(R.id.iv_title, photoTitleDto.time)
        }
    }

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_ITEM = 2
    }

}
