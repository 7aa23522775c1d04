/*
 * Binds each HdAdImageVo to an image tile. It loads a rounded picture from the local path or the
 * server path, then shows upload progress, the delete icon when the item is editable, and a lower
 * status layer while the image is not uploaded. Taps on the image and on the delete icon go to the
 * adapter's child-click listener.
 */
package com.belviro.android.oa.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.network.HdApiConstants
import com.belviro.android.oa.entity.HdAdImageVo
import com.belviro.base_library.utils.ImageLoadUtil

class HdImageAdapter : BaseQuickAdapter<HdAdImageVo, BaseViewHolder>(R.layout.hd__item_collect_ad_image_layout) {

    override fun convert(helper: BaseViewHolder?, item: HdAdImageVo?) {
        if (item !=null && helper != null){
            val imageView: ImageView = helper.getView(R.id.iv_image)
            // A non-empty local path always wins. The server path is used only when localUrl is
            // empty, and is prefixed with OA_IMAGE.
            if (item.localUrl.isEmpty()) {
                //取网络图片地址
                ImageLoadUtil.loadFillet(
                    mContext,
                    HdApiConstants.OA_IMAGE + item.netUrl,
                    imageView,
                    8)
            } else {
                //取本地地址加载
                ImageLoadUtil.loadFillet(mContext, item.localUrl, imageView, 8)
            }
            //设置进度条
            val progressBar: ProgressBar = helper.getView(R.id.progress_bar)
            progressBar.progress  = item.mProgress.toInt()
            //设置是否可删除图片
            helper.setVisible(R.id.iv_delete_image, item.isEditable)
            //设置下层状态
            helper.setVisible(R.id.rl_bottom_down_state, item.uploadState != 0)
            helper.addOnClickListener(R.id.iv_image).addOnClickListener(R.id.iv_delete_image)
        }
    }


}
