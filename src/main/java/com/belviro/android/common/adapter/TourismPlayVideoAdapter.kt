/*
 * Shows each WisdomVideoPlayData as an item_tourism_play_video row, with its name in videoTv.
 */
package com.belviro.android.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.WisdomVideoPlayData

class TourismPlayVideoAdapter :
    BaseQuickAdapter<WisdomVideoPlayData, BaseViewHolder>(R.layout.item_tourism_play_video, null) {
    override fun convert(helper: BaseViewHolder, data: WisdomVideoPlayData) {
        helper.setText(R.id.videoTv, data.name)
        // Here image is used as a drawable resource id, not a URL.
        helper.setImageResource(R.id.videoIv, data.image)
    }

}
