/*
 * Binds each WarningListVo into item_warning_list, filling name, a detection line, creation time,
 * a sex icon and the face image with rounded corners; temperatureFlag changes how the detection
 * text is split.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.searchEntity.WarningListVo
import com.belviro.base_library.utils.ImageLoadUtil

class WarningListAdapter() :
    BaseQuickAdapter<WarningListVo, BaseViewHolder>(R.layout.item_warning_list) {
    /**
     * When true, convert writes listTypeString to the mask view and only warnTypeString to
     * mDetection, so set it before rows are bound.
     */
    var temperatureFlag = false
    override fun convert(helper: BaseViewHolder?, item: WarningListVo?) {
        if (helper != null && item != null) {
            helper.setText(R.id.mName, item.name)
                .setText(R.id.mDetection, "${item.listTypeString} ${item.warnTypeString}")
                .setText(R.id.mTime, item.creatTime)
                .setImageResource(R.id.mSex, if ("女" == item.sex) (R.mipmap.ic_nv) else (R.mipmap.ic_nan))

            // Runs after the chained setters, so it replaces the combined text already written to
            // mDetection.
            if(temperatureFlag){
                helper.setText(R.id.mask,item.listTypeString)
                helper.setText(R.id.mDetection, item.warnTypeString)
            }


            val iconimage = helper.getView<ImageView>(R.id.mIcon)
            ImageLoadUtil.loadFillet(mContext, item.faceImage, iconimage, 8)
        }
    }
}
