/*
 * Binds each MeariDeviceAlarmMsg to a row showing its time and a rounded cover image. The cover is
 * registered as a child click target, so the hosting screen receives cover taps through the
 * adapter's child click listener.
 */
package com.belviro.collect_library.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.db.MeariDeviceAlarmMsg

class MoveDetectListAdapter : BaseQuickAdapter<MeariDeviceAlarmMsg, BaseViewHolder>(R.layout.hm_c_item_move_detect) {
    override fun convert(helper: BaseViewHolder?, item: MeariDeviceAlarmMsg?) {
        // The Java-style nullable signature allows either argument to be null; in that case the
        // row is left as it was last bound.
        if(null != item && null != helper){
            // Removes the dateStr value plus one space from createDate so only the remaining time
            // part shows; a null createDate shows "--" instead.
            val date = item.createDate?.replace(item.dateStr + " ", "") ?: "--"
            helper.setText(R.id.tvDate, date)
                .addOnClickListener(R.id.ivCover)
            // The cover uses the first URL in urList; a null or empty urList passes null to the loader.
            ImageLoadUtil.loadFillet(mContext,item.urList?.getOrNull(0),helper.getView<ImageView>(R.id.ivCover),8,R.drawable.hm_c_shape_img_bg_gray_4)
        }
    }
}
