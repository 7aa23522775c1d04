/*
 * Binds store devices and "add" tiles into a draggable list, choosing for each row how the name,
 * position, status label, offline tag, on/off switch and picture appear. convert first splits rows
 * by itemType into real devices and add tiles. It applies default colors and visibility to real
 * devices, then hands them by superType to a camera, robot, voice-box, weather or general-device
 * binder that overrides those defaults. inRangeCustom limits dragging so only real device rows
 * change places.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.CameraListHelper

class StoreDeviceAdapter :
    CustomBaseItemDraggableAdapter<SMDeviceDto, BaseViewHolder>(R.layout.item_store_device_main, null) {

    override fun convert(helper: BaseViewHolder, obj: SMDeviceDto) {
        val ivDevicePic = helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
        LogUtils.e("打印设备iot",obj.itemType)
        // Any itemType other than TYPE_ITEM, including unknown values, is drawn as an add tile.
        when (obj.itemType) {
            TYPE_ITEM -> {
                setCommomUI(helper, obj)
                // Holders are reused, so these views are reset on every bind; a binder that leaves
                // one alone then shows this default instead of the previous row's state.
                helper.setVisible(R.id.tvPosName, true)
                    .setVisible(R.id.ivOnOff, false)
                    .setGone(R.id.tvOffline, false)
                    .setGone(R.id.tvSplit, false)
                    .setGone(R.id.tvOffCamera, false)
                LogUtils.e("打印设备iot",obj.itemType)
                LogUtils.e("打印设备iot",obj.superType)

                // 按设备大类选择展示方式
                when (obj.superType) {
                    // A superType with no branch here gets only the colors and resets above, and
                    // no name, position text or image.
                    3 -> setCameraUI(helper, obj, ivDevicePic)
                    131, 6 -> setRobotUI(helper, obj, ivDevicePic)
                    5 -> setVoiceBoxUI(helper, obj, ivDevicePic)
                    1,
                    2,
                    4 -> setDeviceUI(helper, obj, ivDevicePic)
                    209 -> setDeviceUI(helper, obj, ivDevicePic)
                    7, 8 -> setWeatherUI(helper, obj, ivDevicePic)
                }
            }
            else -> setAddUI(helper, obj, ivDevicePic)
        }
    }

    /**
     * 设置设备放置位置
     */
    private fun setPositionNameUI(helper: BaseViewHolder, item: SMDeviceDto, offline: Boolean) {
        // 离线时位置名称超过5个字符则截断
        var name: String?
        if (offline){
            // When offline, a position name longer than five characters is cut to its first five
            // plus "...", so "Back Storage" becomes "Back ...". A null name counts as length 0 and
            // is passed on as null.
            if ((item.positionName?.length ?: 0)<0||5<(item.positionName?.length ?: 0)) {
                name= "${item.positionName?.run { substring(0..4) }}..."
            }else name=item.positionName
        }else name=item.positionName
        helper.setText(R.id.tvPosName, name)

    }

    /**
     * 设置摄像头默认图片
     */
    private fun setAddUI(helper: BaseViewHolder, obj: SMDeviceDto, ivDevicePic: ImageView) {
        // Starts empty, so an itemType that matches neither add constant gets a blank title and no
        // image load.
        var positionName = ""
        if (obj.itemType == TYPE_ADD_CAMERA) {
            positionName = "添加摄像头"
            ImageLoadUtil.load(mContext, addCameraUrl, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
        } else if (obj.itemType == TYPE_ADD_WIRELESS_GW) {
            positionName = "添加无线网关"
            ImageLoadUtil.load(mContext, addGatewayUrl, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
        }
        // Add tiles keep only the title and picture, and the device-only views are hidden.
        setCommomUI(helper, obj)
        helper.setText(R.id.tvDeviceName, positionName)
            .setVisible(R.id.tvPosName, false)
            .setGone(R.id.tvOffCamera, false)
            .setVisible(R.id.tvDeviceState, false)
            .setVisible(R.id.ivOnOff, false)
            .setGone(R.id.tvOffline, false)
            .setGone(R.id.tvSplit, false)
    }


    private fun setVoiceBoxUI(helper: BaseViewHolder, item: SMDeviceDto, ivDevicePic: ImageView) {

        // The offline tag needs bound 0, but the dim colors apply whenever bound is not 1, so
        // bound 2 gives dim text without the tag.
        val offline = item.bound == 0
        setPositionNameUI(helper, item, offline)
        helper
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(
                    mContext,
                    if (1 == item.bound) R.color.c222222 else R.color.c80222222
                )
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(
                    mContext,
                    if (1 == item.bound) R.color.c666666 else R.color.c80666666
                )
            )
            .setVisible(R.id.tvDeviceState, false)
            .setGone(
                R.id.tvSplit,
                if (offline) {
                    // The separator between position and offline tag appears only when the device
                    // is offline and has a position name to separate.
                    !item.positionName.isNullOrEmpty()
                } else false
            )
            .setGone(R.id.tvOffline, offline)

        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
    }

    /**
     * Robots have no offline handling: colors are always full and the position name is never
     * truncated. The state label is made invisible and then GONE, so it takes no space.
     */
    private fun setRobotUI(helper: BaseViewHolder, item: SMDeviceDto, ivDevicePic: ImageView) {
        helper
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(
                    mContext,
                    R.color.c222222
                )
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(
                    mContext,
                    R.color.c666666
                )
            )
            .setText(R.id.tvPosName,item.positionName)
            .setVisible(R.id.tvDeviceState, false)
            .setGone(R.id.tvDeviceState,false)

        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
    }

    /**
     * Binds like a robot, except the state label is only made INVISIBLE and so still reserves its
     * space.
     */
    private fun setWeatherUI(helper: BaseViewHolder, item: SMDeviceDto, ivDevicePic: ImageView) {
        helper
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(
                    mContext,
                    R.color.c222222
                )
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(
                    mContext,
                    R.color.c666666
                )
            )
            .setText(R.id.tvPosName,item.positionName)
            .setVisible(R.id.tvDeviceState, false)

        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
    }


    /**
     * 设置摄像头
     */
    private fun setCameraUI(helper: BaseViewHolder, item: SMDeviceDto, ivDevicePic: ImageView) {
        // isCameraOnLine is true only for type 13. Offline means cameraStatus 2, and any other
        // status counts as online.
        val isMearCamera = CameraListHelper.isMeariCamera(item.type)
        val isCameraOnLine = item.type == 13
        val offline = item.cameraStatus == 2

        setPositionNameUI(helper, item, offline)
        if (item.name=="门禁机"){
            LogUtils.e("门禁机",item.type)
        }

        // The state label shows only when isMeariCamera rejects the type and cameraStatus is 0,
        // and the offline tag only for such cameras that are offline. Meari cameras show
        // tvOffCamera instead when online. Because && binds tighter than ||, the switch shows for
        // any type 13 camera, even an offline one, or for a Meari camera that is online. Only
        // shotOnOff exactly "1" counts as on for both the icon and the lens text.
        helper
            .setText(R.id.tvDeviceState, getDeviceStateStr(item.cameraStatus))
            .setTextColor(R.id.tvDeviceState, Color.parseColor("#333333"))
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(
                    mContext,
                    if (offline) R.color.c80222222 else R.color.c222222
                )
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(
                    mContext,
                    if (offline) R.color.c80666666 else R.color.c666666
                )
            )
            .setVisible(R.id.tvDeviceState, !isMearCamera && item.cameraStatus == 0)
            .setGone(
                R.id.tvSplit,
                ((!isMearCamera) && (offline)) && !item.positionName.isNullOrEmpty()
            )
            .setGone(R.id.tvOffline, if (isMearCamera) false else offline)
            .setVisible(R.id.ivOnOff, isCameraOnLine || isMearCamera && !offline)
            .setImageResource(
                R.id.ivOnOff,
                if (item.shotOnOff == "1") R.mipmap.icon_home_switch_on else R.mipmap.icon_home_switch_off
            )
            .addOnClickListener(R.id.ivOnOff)
            .setGone(R.id.tvOffCamera, isMearCamera && !offline)
            .setText(R.id.tvOffCamera,if (item.shotOnOff == "1") " |镜头开启" else " |镜头关闭" )
            .setTextColor(
                R.id.tvOffCamera,
                Color.parseColor(if (item.shotOnOff == "1") "#23c390" else "#666666")
            )
        //加载图片
        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
        // Runs after the chain, so for type 16 the state label, offline tag and separator stay
        // removed whatever cameraStatus says.
        if(item.type==16){
            helper.setGone(R.id.tvDeviceState, false)
            helper.setGone(R.id.tvOffline, false)
            helper.setGone(R.id.tvSplit, false)
        }
    }

    /**
     * 设置普通设备
     */
    private fun setDeviceUI(helper: BaseViewHolder, item: SMDeviceDto, ivDevicePic: ImageView) {
        // online 0 is offline, but full colors need online exactly 1, so other values give dim
        // text without the offline tag.
        val offline = item.online==0
        setPositionNameUI(helper, item, offline)
        val hasProtect = EDInfoVo.hasProtect(item.type)
        // Offline takes priority over protection. online 0 with isProtected 1 gives grey #999999.
        // An online device with isProtected 1 gives #23c390, and anything else #6c6c6c.
        val stateColor = if (item.online == 0) {
            "#999999"
        } else if (item.isProtected == 1) {
            "#23c390"
        } else "#6c6c6c"
        // The protection label shows only for types accepted by hasProtect, and the switch only
        // when withOnOff is set. Taps on ivOnOff go to the adapter's child-click listener, which
        // is registered here and in the camera binder.
        helper
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(
                    mContext,
                    if (1 == item.online) R.color.c222222 else R.color.c80222222
                )
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(
                    mContext,
                    if (1 == item.online) R.color.c666666 else R.color.c80666666
                )
            )
            .setGone(
                R.id.tvSplit,
                ((offline) && !item.positionName.isNullOrEmpty())
            )
            .setGone(R.id.tvOffline, offline)
            .setVisible(R.id.tvDeviceState, hasProtect)
            .setText(R.id.tvDeviceState, if (item.isProtected == 1) "防护中" else "防护关闭")
            .setTextColor(R.id.tvDeviceState, Color.parseColor(stateColor))
            .setVisible(R.id.ivOnOff, item.withOnOff)
            .setImageResource(
                R.id.ivOnOff,
                if (item.onOff == "1") R.mipmap.icon_home_switch_on else R.mipmap.icon_home_switch_off
            )
            .addOnClickListener(R.id.ivOnOff)

        // A non-null icon for controlType replaces the row's own icon and is loaded without a
        // scale type.
        val infraIcon = EDInfoVo.getInfraIcon(item.controlType)
        if (infraIcon == null) {
            ImageLoadUtil.load(
                mContext,
                item.icon,
                ImageView.ScaleType.CENTER_INSIDE,
                ivDevicePic
            )
        } else {
            ImageLoadUtil.load(mContext, infraIcon, ivDevicePic)
        }
    }

    /**
     * 设置公用ui
     */
    private fun setCommomUI(helper: BaseViewHolder, obj: SMDeviceDto) {
        // Sets full-strength colors; binders that dim offline rows overwrite them afterwards.
        helper.setTextColor(R.id.tvDeviceName, ContextCompat.getColor(mContext, R.color.c222222))
            .setTextColor(R.id.tvPosName, ContextCompat.getColor(mContext, R.color.c666666))
    }

    /**
     * Dragging works only when both the source and the target are TYPE_ITEM rows, so add tiles
     * never move and nothing can be dropped onto them. Both indices must be valid positions in
     * mData.
     */
    override fun inRangeCustom(fromPos: Int, toPos: Int): Boolean {
        return mData[fromPos].itemType == TYPE_ITEM && mData[toPos].itemType == TYPE_ITEM
    }

    /**
     * cameraStatus 0 maps to the uninitialized label, 2 to the offline label, and any other value
     * to an empty string.
     */
    private fun getDeviceStateStr(state: Int): String {
        return if (state == 0) "设备未初始化" else if (state == 2) "设备已离线" else ""
    }

    /**
     * These itemType values are what convert uses to tell device rows from the two kinds of add
     * tile.
     */
    companion object {
        //正常设备 有数据
        const val TYPE_ITEM = 1

        //添加无线网关
        const val TYPE_ADD_WIRELESS_GW = 2

        //添加摄像头
        const val TYPE_ADD_CAMERA = 3

        /**
         * Returns the same fixed image address on every access, which setAddUI loads with
         * CENTER_INSIDE.
         */
        val addCameraUrl: String
            get() = "https://img.example/media/v2/i//N2ZlMDI4YmZjM2E4OWRiMjU0YzA0MGM3MmFkYmYxYTc=.png"

        val addGatewayUrl: String
            get() = "https://img.example/media/v2/i//YmMzMjcxNzU1ZjQ2ZWQzZDVjMDc5OTRkMmQ2NzFlMjE=.png"
    }
}
