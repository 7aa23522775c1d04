/*
 * Lists DeviceExhibitionVo entries as key/value rows with a copy button. A tap on mCopy goes to
 * the adapter's child-click listener, and checkCopy decides whether the button is visible or gone.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.DeviceExhibitionVo

class DeviceExhibitionAdapter : BaseQuickAdapter<DeviceExhibitionVo, BaseViewHolder>(R.layout.item_device_exhibition_layout){

    override fun convert(helper: BaseViewHolder, item: DeviceExhibitionVo) {
        helper.setText(R.id.mKey, item.deviceKey)
            .setText(R.id.mValue, item.deviceValue)
            .addOnClickListener(R.id.mCopy)
            .setGone(R.id.mCopy, item.checkCopy)
    }

}
