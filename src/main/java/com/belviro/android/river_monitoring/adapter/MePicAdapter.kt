package com.belviro.android.river_monitoring.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.base_library.utils.ImageLoadUtil

class MePicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_me_pic) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper != null && item != null) {
            val iv = helper.getView<ImageView>(R.id.mPic)
            ImageLoadUtil.loadFillet(mContext, item, iv!!, 8)
            // The mIcon overlay marks anything not ending in .jpg, .jpeg or .png, in any case, as
            // a video. This is the same rule MeAdapter uses to open it.
            helper.setVisible(
                R.id.mIcon,
                !item.endsWith(".jpg", true) && !item.endsWith(".jpeg", true) && !item.endsWith(".png", true)
            )
        }
    }
}
