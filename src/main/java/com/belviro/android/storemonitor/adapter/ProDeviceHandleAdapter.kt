/*
 * Binds device rows for a scene, where mSceneType decides what each row shows. Camera-related
 * scenes show a function button instead of the checkbox, and scene types 9 and 10 load a picture
 * chosen by device type. In other scenes, enabled devices in scenes with on/off show either a
 * plain toggle or a control-key button, chosen by checkShowFunc. The button's text comes from the
 * device type, its control key or its stored operation value. Taps on the toggle area and the
 * control key are registered as child clicks for the host to handle.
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

class ProDeviceHandleAdapter :
    BaseQuickAdapter<Device2PosVo, BaseViewHolder>(R.layout.item_device_handle_pro) {

    /**
     * Must be set before the list is bound; it stays -1 until then, and every visibility rule and
     * the picture choice read it.
     */
    var mSceneType: Int = -1

    override fun convert(helper: BaseViewHolder?, item: Device2PosVo?) {

        if (item == null || helper == null) {
            return
        }

        helper.setText(R.id.tvName, item.name)
        // A missing or empty position name is shown as 全部.
        helper.setText(
            R.id.tvPos,
            if (item.positionName.isNullOrEmpty()) "全部" else item.positionName
        )

        // In camera scenes the checkbox is hidden but keeps its space and the function button is
        // shown; in other scenes the function button is removed from the layout.
        helper.setVisible(R.id.ivCheckBox, !isCamera())
        helper.setGone(R.id.tvFuncBtn, isCamera())

        // Shown only in non-camera scenes, for enabled items in scenes with on/off, where
        // checkShowFunc is false.
        helper.setGone(
            R.id.ivOpenBtn,
            (!isCamera()) && (item.enable == 1 && SceneConst.sceneHasOnOff(mSceneType) && !checkShowFunc(
                item
            ))
        )
        // current 执行条件开关值
        val current = item.operValObj?.operVal

        // 指定控件的显示与隐藏
        helper.setGone(
            R.id.flControlKey,
            (!isCamera()) && ((item.enable == 1) && SceneConst.sceneHasOnOff(mSceneType) && checkShowFunc(
                item
            ))
        )

        // 控制键组件, 动态控制内容
        val controlKeyText: String? =
            if (EDInfoVo.isAirAll(
                    item.type,
                    item.controlType
                ) || (541 == item.type)
            ) {
                "去设置"
            } else {
                // A control key name takes precedence over an operation value, and with neither
                // the key shows empty text. For defense types, "1" gives 开启 and any other value
                // gives 关闭, each followed by the type's defense text. For other types, "1" gives
                // 开电源 and any other value gives 关电源.
                if (!item.controlKeyId.isNullOrEmpty()) {
                    item.controlKeyName
                } else if (!item.operValObj?.operVal.isNullOrEmpty()) {
                    if (EDInfoVo.isResultDefense(item.type)) {
                        // 防区按钮格式化
                        item.operValObj?.operVal.equals("1")
                            .let { if (it) "开启" else "关闭" } + EDInfoVo.getResultDefenseStr(item.type)
                    } else {
                        if (item.operValObj?.operVal.equals("1")) "开电源" else "关电源"
                    }
                } else {
                    ""
                }
            }

        helper.setText(R.id.tvControlKey, controlKeyText)

        // These ids are reported through the adapter's child click listener, so the host decides
        // what a tap on the toggle or the key does.
        helper.addOnClickListener(R.id.clOpenBtn)
        helper.addOnClickListener(R.id.tvControlKey)


        helper.setImageResource(
            R.id.ivCheckBox,
            if (item.enable == 1)
                R.mipmap.icon_scene_checked_blue
            else
                R.mipmap.icon_scene_un_check_2
        )

        // The toggle shows on only for the exact value "1"; null or any other value shows off.
        helper.setImageResource(
            R.id.ivOpenBtn,
            if (current == "1")
                R.mipmap.icon_blue_toggle_on
            else
                R.mipmap.icon_blue_toggle_off
        )

        val ivPic = helper.getView<ImageView>(R.id.ivPic)
        // Scene types 9 and 10 load a picture chosen by device type. Otherwise, a non-null
        // infrared icon for the control type takes precedence over the item's own icon.
        when (mSceneType) {
            9, 10 -> {
                ImageLoadUtil.load(
                    mContext,
                    EDInfoVo.getCameraPic(item.type),
                    ImageView.ScaleType.CENTER_INSIDE,
                    ivPic
                )
            }
            else -> {
                val infraInfo = EDInfoVo.getInfraIcon(item.controlType)
                if (infraInfo == null) {
                    ImageLoadUtil.load(
                        mContext,
                        item.icon,
                        ImageView.ScaleType.CENTER_INSIDE,
                        ivPic
                    )
                } else {
                    // 红外
                    ImageLoadUtil.load(
                        mContext,
                        infraInfo,
                        ivPic
                    )
                }
            }
        }


    }

    /**
     * 设备的开关按钮显示控制
     */
    fun checkShowFunc(item: Device2PosVo): Boolean {
        // True means the row uses the control-key button instead of the toggle. Air-all devices
        // and type 541 always qualify, and type 111 needs a control key id. Types 601, 602 and 603
        // need a stored operation value, and any other type qualifies only if it is a defense
        // result type.
        return if (EDInfoVo.isAirAll(
                item.type,
                item.controlType
            )
        ) {
            // 空调数控, 开关...
            true
        } else {
            if (541 == item.type) {
                true
            } else if (111 == item.type) {
                !item.controlKeyId.isNullOrEmpty()
            } else if (item.type == 602 || item.type == 601 || item.type == 603) {
                !item.operValObj?.operVal.isNullOrEmpty()
            } else {
                EDInfoVo.isResultDefense(item.type)
            }
        }
    }

    fun isCamera(): Boolean {
        return SceneConst.isCameraRelate(mSceneType)
    }


}
