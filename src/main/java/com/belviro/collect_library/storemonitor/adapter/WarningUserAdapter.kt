/*
 * Binds each CameraUserListBean.CameraCarBean to a row showing its name and an image loaded from
 * imgUrl. CENTER_INSIDE scales the picture down to fit inside the icon view without cropping, and
 * never enlarges a smaller image.
 */
package com.belviro.collect_library.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.CameraUserListBean

class WarningUserAdapter : BaseQuickAdapter<CameraUserListBean.CameraCarBean, BaseViewHolder>(R.layout.hm_c_item_warning_user, null) {
    override fun convert(helper: BaseViewHolder, item: CameraUserListBean.CameraCarBean) {
        val itemIcon = helper.getView<ImageView>(R.id.itemIcon)
        helper.setText(R.id.itemName, item.name)
        ImageLoadUtil.load(mContext,item.imgUrl, ImageView.ScaleType.CENTER_INSIDE,itemIcon)
    }
}
