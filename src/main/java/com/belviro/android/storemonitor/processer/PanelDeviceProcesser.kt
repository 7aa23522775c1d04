/*
 * Binds a device row of the store control panel and picks one of three ways to show state by the
 * item's superType: voice boxes (5), cameras (3) and switchable devices (1, 2, 4, 209). convert
 * first lets the parent bind and resets the optional views. It then hands the device record and
 * its image view to one branch. Every branch shares setPositionNameUI for the position label and
 * ends by loading the device icon. The row layout comes from getDetailViewId, and the switch image
 * registers a child click so the adapter receives taps on it.
 */
package com.belviro.android.storemonitor.processer

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.adapter.StoreControlPanelAdapterNew
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.CameraListHelper

@PanelItemProcesserAnnotation(itemType = 21)
class PanelDeviceProcesser : PanelBaseProcesser() {
    override fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: QuickAddInstructParam?
    ) {

        super.convert(context, adapter, helper, item)
        // When the item or its hardwareVO is null, nothing beyond the parent's binding happens.
        // The adapter cast that follows throws ClassCastException if this processer is used with
        // any other adapter type.
        item?.hardwareVO?.let { hardwareVO ->
            adapter as StoreControlPanelAdapterNew
            val devicePic = helper.getView<ImageView>(
                com.belviro.collect_library.R.id.ivDevicePic
            )
            // Recycled holders keep the previous item's visibility, so these views are reset
            // before a branch decides. With setGone, true means VISIBLE and false means GONE.
            // setVisible with false leaves the view INVISIBLE but still taking space. For
            // superType values outside the branches below, only these resets apply.
            helper.setVisible(R.id.tvPosName,true).setVisible(R.id.tvShotOpen,false)
                .setGone(R.id.tvOffline, false)
                .setGone(R.id.tvSplit, false)
                .setGone(R.id.tvOffCamera, false)
            when (item.superType) {
                5 -> {
                    setVoiceBoxUI(context, helper, hardwareVO, devicePic)
                }
                3 -> {
                    setCameraUI(context,helper,hardwareVO,devicePic)
                }
                1,
                4,
                2,
                209->{
                    setDeviceUI(context,helper,hardwareVO,devicePic)
                }
            }
        }
    }

    /**
     * Offline rows cut a position name longer than five characters to its first five plus an
     * ellipsis, so Stockroom becomes Stock... A name of zero to five characters, a null name
     * (length taken as 0) and every online name are set unchanged.
     */
    private fun setPositionNameUI(helper: BaseViewHolder, item: SMDeviceDto, offline: Boolean) {
        val positionName:String?
        if (offline){
            if ((item.positionName?.length ?:0) in 0..5){
                positionName = item.positionName
            }else{
                positionName = item.positionName?.substring(0,5) + "..."
            }
        }else{
            positionName = item.positionName
        }
        helper.setText(R.id.tvPosName,positionName)
    }

    private fun setVoiceBoxUI(
        context: Context,
        helper: BaseViewHolder,
        item: SMDeviceDto,
        devicePic: ImageView
    ) {
        // A voice box counts as offline only when bound is 0, but the colors below use the
        // full-strength resources only when bound is 1. Any other bound value is therefore neither
        // flagged offline nor shown at full strength.
        val offline = 0 == item.bound
        // offline 为true，且位置不为空，展示位置和线断开。
        setPositionNameUI(helper,item,offline)
        val showSplit = offline && !item.positionName.isNullOrEmpty()
        helper.setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName, ContextCompat.getColor(
                    context,
                    if (1 == (item.bound)) R.color.c222222 else R.color.c80222222
                )
            )
            .setTextColor(
                R.id.tvPosName, ContextCompat.getColor(
                    context,
                    if (1 == (item.bound)) R.color.c666666 else R.color.c80666666
                )
            )
            .setVisible(R.id.tvDeviceState,false)
            .setGone(R.id.tvSplit,showSplit)
            .setGone(R.id.tvOffline,offline)
        ImageLoadUtil.load(
            context,
            item.icon,
            ImageView.ScaleType.CENTER_INSIDE,
            devicePic
        )
    }

    private fun setCameraUI(
        context: Context,
        helper: BaseViewHolder,
        item: SMDeviceDto,
        devicePic: ImageView
    ){
        // Camera offline state is cameraStatus 2, and only status 0 shows the state text. For
        // cameras matched by isMeariCamera, the state text and offline label stay hidden, and the
        // switch and the tvOffCamera label show instead while online. Type 13 shows the switch
        // even when offline.
        val meariCamera = CameraListHelper.isMeariCamera(item.type)
        val isMeari13 =  item.type == 13
        val offline = item.cameraStatus == 2

        setPositionNameUI(helper,item,offline)

        val showSplit = !meariCamera && offline && !item.positionName.isNullOrEmpty()
        // Lens state is compared with the string "1". Any other value, null included, gives the
        // off icon and the grey 镜头关闭 label.
        helper.setText(R.id.tvDeviceState,getDeviceStateStr(item.cameraStatus))
            .setTextColor(R.id.tvDeviceState, Color.parseColor("#333333"))
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName, ContextCompat.getColor(
                    context,
                    if (!offline) R.color.c222222 else R.color.c80222222
                )
            )
            .setTextColor(
                R.id.tvPosName, ContextCompat.getColor(
                    context,
                    if (!offline) R.color.c666666 else R.color.c80666666
                )
            )
            .setVisible(R.id.tvDeviceState,!meariCamera && item.cameraStatus == 0)
            .setGone(R.id.tvSplit,showSplit)
            .setGone(R.id.tvOffline,if(meariCamera) false else offline)
            .setVisible(R.id.tvShotOpen,if(isMeari13 || (meariCamera && !offline)) true else false)
            .setImageResource(R.id.tvShotOpen,if (item.shotOnOff == "1") R.mipmap.icon_home_switch_on else R.mipmap.icon_home_switch_off)
            .addOnClickListener(R.id.tvShotOpen)
            .setGone(R.id.tvOffCamera,if(meariCamera && !offline) true else false)
            .setText(R.id.tvOffCamera,if (item.shotOnOff == "1") " |镜头开启" else " |镜头关闭")
            .setTextColor(R.id.tvOffCamera,Color.parseColor(if (item.shotOnOff == "1") "#23c390" else "#666666"))

        ImageLoadUtil.load(context, item.icon, ImageView.ScaleType.CENTER_INSIDE, devicePic)
    }

    private fun setDeviceUI(
        context: Context,
        helper: BaseViewHolder,
        item: SMDeviceDto,
        devicePic: ImageView
    ){
        // Offline here means online equals 0, while full-strength name colors need online equal to
        // 1.
        val offline = item.online == 0
        setPositionNameUI(helper,item,offline)

        val hasProtect = EDInfoVo.hasProtect(item.type)

        // Offline devices get grey whatever isProtected holds. Online devices are green when
        // isProtected is 1 and dark grey otherwise. The label reads 防护中 only for isProtected 1,
        // and it shows only for types where hasProtect is true.
        val protectColor = if (item.online == 0){
            "#999999"
        }else if (item.isProtected == 1){
            "#23c390"
        }else{
            "#6c6c6c"
        }

        val withOnOff = item.withOnOff

        // The on/off switch shows only when withOnOff is set, and never for types 411 and 412. Its
        // icon is the on image only when onOff equals "1".
        val show = withOnOff && 412 != item.type && 411 != item.type
        val showSplit = offline && !item.positionName.isNullOrEmpty()
        helper.setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName, ContextCompat.getColor(
                    context,
                    if (1 == (item.online)) R.color.c222222 else R.color.c80222222
                )
            )
            .setTextColor(
                R.id.tvPosName, ContextCompat.getColor(
                    context,
                    if (1 == (item.online)) R.color.c666666 else R.color.c80666666
                )
            )
            .setGone(R.id.tvSplit,showSplit)
            .setGone(R.id.tvOffline,offline)
            .setVisible(R.id.tvDeviceState,hasProtect)
            .setText(R.id.tvDeviceState,if (item.isProtected == 1) "防护中" else "防护关闭")
            .setTextColor(R.id.tvDeviceState,Color.parseColor(protectColor))
            .setVisible(R.id.tvShotOpen,show)
            .setImageResource(R.id.tvShotOpen,if (item.onOff == "1") R.mipmap.icon_home_switch_on else R.mipmap.icon_home_switch_off)
            .addOnClickListener(R.id.tvShotOpen)
        // As in the infra base processer, an icon from getInfraIcon for controlType wins. Only a
        // null result loads item.icon with CENTER_INSIDE.
        val infraIcon =
            EDInfoVo.getInfraIcon(item.controlType)
        if (infraIcon == null) {
            ImageLoadUtil.load(context, item.icon, ImageView.ScaleType.CENTER_INSIDE, devicePic)
        } else {
            ImageLoadUtil.load(context, infraIcon, devicePic)
        }
    }

    /**
     * Maps cameraStatus to the state label. Any status other than 0 or 2, such as an online
     * camera, yields an empty string.
     */
    private fun getDeviceStateStr(state: Int): String {
        return when (state) {
            0 -> {
                "设备未初始化"
            }
            2 -> {
                "设备已离线"
            }
            else -> {
                ""
            }
        }
    }

    override fun updateItem(): Boolean {
        return true
    }

    /**
     * Supplies the row layout whose ids, such as tvShotOpen, tvOffCamera and tvSplit, are bound
     * above.
     */
    override fun getDetailViewId(): Int {
        return R.layout.item_store_control_panel_device
    }
}
