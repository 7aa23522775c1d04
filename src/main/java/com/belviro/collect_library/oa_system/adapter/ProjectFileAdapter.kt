/*
 * Lists attached files with a rounded thumbnail, their name and size, and an action icon. A tap on
 * the icon goes to the child-click listener. A tap on the row opens a full-size viewer over every
 * item in the list, starting at the tapped row.
 */
package com.belviro.collect_library.oa_system.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean

class ProjectFileAdapter : BaseQuickAdapter<CreateOaProjectBean.AbnormalList, BaseViewHolder>(R.layout.hm_c_item_file_layout) {

  /**
   * True shows the download icon on every row, and false shows the delete icon.
   */
  var checkDetail = false
  /**
   * The view handed to the viewer; while it is null, tapping a row does nothing.
   */
  var anchor: View? = null
  override fun convert(helper: BaseViewHolder, item: CreateOaProjectBean.AbnormalList) {
    val mIvFile = helper.getView<ImageView>(R.id.mIvPic)
    ImageLoadUtil.loadFillet(mContext, item.imageUrl, mIvFile, 4)

    helper.setText(R.id.mTvName, item.imageName)
      .setText(R.id.mTvSize, item.imageSizeStr.toString())

    val mIvFunc = helper.getView<ImageView>(R.id.mIvFunc)
    if (checkDetail) {
      mIvFunc.setImageResource(R.mipmap.hm_c_ic_file_down)
    } else {
      mIvFunc.setImageResource(R.mipmap.hm_c_icon_file_delete)
    }
    helper.addOnClickListener(R.id.mIvFunc)

    // Replaced on each bind, so the handler always belongs to the row's current position.
    helper.itemView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        val list = data
        if (list == null || list.isEmpty()) return

        val listImg: MutableList<HmCAdImageVo> = mutableListOf()
        for (item in list) {
          val vo = HmCAdImageVo()
          // Only URLs starting with "http" are treated as remote. Any other value is passed on as
          // a local path.
          if (item.imageUrl.startsWith("http")) {
            vo.netUrl = item.imageUrl
          } else {
            vo.localUrl = item.imageUrl
          }
          // The check is case-sensitive: "a.png" counts as IMAGE, but "a.PNG" or "a.jpeg" count as
          // VIDEO.
          vo.type = if (!item.imageUrl.endsWith(".jpg") && !item.imageUrl.endsWith(".png") && !item.imageUrl.endsWith(".gif")) {
            "VIDEO"
          } else {
            "IMAGE"
          }
          listImg.add(vo)
        }
        // The start index is helper.adapterPosition. Nothing opens if mMediaOpreation is null.
        anchor?.let {
          CollectSdk.mMediaOpreation?.onCheckBig(listImg, helper.adapterPosition, it)
        }
      }
    })
  }
}
