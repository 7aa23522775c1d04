/*
 * Shows each AccurateListVo as an avatar and a name, with a delete button. The button's visibility
 * follows isShowDelete, one flag shared by all rows; changing the flag redraws nothing, so it only
 * affects rows bound after the change.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.base_library.utils.ImageLoadUtil

class AccuratePromtionAdapter : BaseQuickAdapter<AccurateListVo, BaseViewHolder>(R.layout.item_data_accurate_promtion) {

    var isShowDelete = false

    override fun convert(helper: BaseViewHolder?, item: AccurateListVo?) {
        if(helper != null && item != null){
          // Taps on the delete icon reach the adapter's item-child click listener, which must then
          // work out the row from the position.
          helper.addOnClickListener(R.id.ivDelete)
          helper.setGone(R.id.ivDelete,isShowDelete)
          val mIcon = helper.getView<ImageView>(R.id.mIcon)
          ImageLoadUtil.loadCircle(
              mContext,
              item.headPic,
              mIcon,
              R.mipmap.head_default
          )
          // A null user name is shown as "--" rather than left blank.
          helper.setText(R.id.mName, item.userName?:"--")

      }
    }
}
