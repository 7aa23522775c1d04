/*
 * Binds each Device2PosVo to a row showing its name, its position name (shown as "全部" when null or
 * empty) and a picture chosen by mSceneType. Scene types 9 and 10 show a camera picture looked up
 * by the device type. Other scenes show an infrared icon looked up by controlType, or item.icon
 * when no such icon exists.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.utils.ImageLoadUtil

class DeviceHandleAdapter :
    BaseQuickAdapter<Device2PosVo, BaseViewHolder>(R.layout.item_device_handle) {

    /**
     * The caller sets this before rows bind; at -1 every row takes the non-camera branch.
     */
    var mSceneType = -1

    override fun convert(helper: BaseViewHolder?, item: Device2PosVo?) {
        if (item == null || helper == null) return
        helper.setText(R.id.tvName, item.name)
        helper.setText(
            R.id.tvPos,
            if (item.positionName.isNullOrEmpty()) "全部" else item.positionName
        )
        val mIvPic = helper.getView<ImageView>(R.id.ivPic)
        // Returns early so the icon loading below cannot overwrite the camera picture.
        if (mSceneType == 9 || mSceneType == 10) {
            val camera = EDInfoVo.getCameraPic(item.type)
            ImageLoadUtil.load(mContext, camera, ImageView.ScaleType.CENTER_INSIDE, mIvPic)
            return
        }
        val infraIcon = EDInfoVo.getInfraIcon(item.controlType)
        if (infraIcon == null){
            ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, mIvPic)
        }else{
            ImageLoadUtil.load(mContext, infraIcon , mIvPic)
        }

    }

    /**
     * Asks SceneConst rather than using the literal 9/10 test in convert.
     */
    fun isCamera(): Boolean {
        return SceneConst.isCameraRelate(mSceneType)
    }
}
