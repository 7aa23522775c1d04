/*
 * Binds each warning device to a row with its name, position name and icon. Taps on the row go to
 * the adapter's child-click listener, and the device's super type decides where the icon comes
 * from.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil

class CriticaWarningDeviceAdapter: BaseQuickAdapter<SMDeviceDto, BaseViewHolder>(R.layout.item_critical_warning,null){
    override fun convert(helper: BaseViewHolder, item: SMDeviceDto) {
        helper.setText(R.id.mName,item.name)
            .setText(R.id.mArea,item.positionName)
            .addOnClickListener(R.id.mRl)
        val icon = helper.getView<ImageView>(R.id.mIcon)
        val rl:ConstraintLayout = helper.getView(R.id.mRl)
        // Super types 1, 2, 4 and 209 prefer the infrared icon for the control type, while 3 and 5
        // always use the item's icon. Any other super type also uses the item's icon.
        when(item.superType){
            1, 2, 4, 209 ->{
               // A null lookup means this control type has no infrared icon, so the item's own
               // icon loads with centre-inside scaling; otherwise the looked-up icon loads with
               // the loader's default scaling.
               var mIconUrl  = EDInfoVo.getInfraIcon(item.controlType)
                if (mIconUrl == null){
                    ImageLoadUtil.load(mContext,item.icon,ImageView.ScaleType.CENTER_INSIDE,icon)
                }else{
                    ImageLoadUtil.load(mContext,mIconUrl,icon)
                }
            }
            3, 5 ->
                ImageLoadUtil.load(mContext,item.icon,ImageView.ScaleType.CENTER_INSIDE,icon)
            else ->
                ImageLoadUtil.load(mContext,item.icon,ImageView.ScaleType.CENTER_INSIDE,icon)
        }
    }
}
