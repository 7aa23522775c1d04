/*
 * Shows villager images, with each row showing either a delete icon or an add icon depending on
 * falg.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.AddVillagerDto
import com.belviro.base_library.utils.ImageLoadUtil

class AddVillagerAdapter : BaseQuickAdapter<AddVillagerDto, BaseViewHolder>(R.layout.item_add_villager) {

    override fun convert(helper: BaseViewHolder, item: AddVillagerDto) {
        // When falg is true, delete shows and add hides; when false, the reverse.
        helper.setGone(R.id.ivDelVillager, !item.falg)
        helper.setGone(R.id.iv_add, item.falg)

        // Delete taps reach the adapter's child click listener.
        helper.addOnClickListener(R.id.ivDelVillager)
        val imageView = helper.getView<ImageView>(R.id.ivImg)
        ImageLoadUtil.load(mContext, item.src, ImageView.ScaleType.CENTER_INSIDE, imageView)

    }



}
