/*
 * Renders each CollectRecordDtos as an item_village_list row, with a picture in mVillage and its
 * areaName as the title.
 */
package com.belviro.android.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.VillageInfoGetListBean
import com.belviro.base_library.utils.ImageLoadUtil

class VillageListAdapter :
    BaseQuickAdapter<VillageInfoGetListBean.CollectRecordDtos, BaseViewHolder>(
        R.layout.item_village_list,
        null
    ) {
    override fun convert(helper: BaseViewHolder, data: VillageInfoGetListBean.CollectRecordDtos) {
        var mVillage = helper.getView<AppCompatImageView>(R.id.mVillage)
        // The branch depends on userName, not imageUrl, so a record with no user always shows the
        // local ic_novillage_default picture. Otherwise imageUrl is loaded with
        // ic_to_village_moren passed alongside it.
        if (data.userName.isNullOrEmpty()) {
            ImageLoadUtil.load(mContext, R.mipmap.ic_novillage_default, mVillage)
        } else {
            ImageLoadUtil.load(mContext, data.imageUrl, mVillage, R.mipmap.ic_to_village_moren)
        }
        helper.setText(R.id.mVillageName, data.areaName)
    }
}
