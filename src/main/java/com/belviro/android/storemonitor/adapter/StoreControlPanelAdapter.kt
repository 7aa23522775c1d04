/*
 * Backs a draggable grid of quick-control cards: added devices and scenes, a full-width recent
 * divider row, a create card, and recently used devices and scenes. Every bind, whether full or
 * payload-only, ends in notifyItem. notifyItem first hides all optional sub-views, then shows only
 * those the item type needs, and sends device cards to a camera, voice-box or generic renderer by
 * superType. Setting isEditMode or isShowRecent re-binds every row with the row's own item as
 * payload. inRangeCustom limits which drags are allowed, and getPanelList and getUsedList split
 * the data around the divider.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.CameraListHelper

class StoreControlPanelAdapter :
    CustomBaseItemDraggableAdapter<QuickAddInstructParam, BaseViewHolder>(R.layout.item_store_control_panel, null) {


    companion object {
        const val TYPE_RECENT_USED = 3
        const val TYPE_CREATE = 11
        const val TYPE_DEVICE = 21 //已经添加的设备
        const val TYPE_SCENE = 22 //侦测联动等场景
        const val TYPE_RECENT_USED_DEVICE = 41 //最近常用的设备
        const val TYPE_RECENT_USED_SCENE = 42 //最近常用的场景

        //是否为已经添加的设备或场景
        fun isAlreadyAdd(itemType: Int): Boolean {
            return TYPE_DEVICE == itemType || TYPE_SCENE == itemType
        }

        //判断是最近常用类型的
        fun isRecentUsed(itemType: Int): Boolean {
            return TYPE_RECENT_USED_DEVICE == itemType || TYPE_RECENT_USED_SCENE == itemType
        }

        /**
         * These are the drop targets allowed for a dragged recent item. Unlike isAlreadyAdd, this
         * also accepts the TYPE_CREATE card.
         */
        fun isTargetEnable(itemType: Int): Boolean {
            return TYPE_DEVICE == itemType || TYPE_SCENE == itemType || TYPE_CREATE == itemType
        }

    }

    /**
     * Re-binds all rows so the delete icon appears only on TYPE_DEVICE and TYPE_SCENE cards.
     * Recent-used cards never show it.
     */
    var isEditMode = false
        set(value) {
            field = value
            notifyData()
        }

    /**
     * When false, rows of the two recent-used types are bound with itemView GONE, and the divider
     * swaps its arrow icon. The setter re-binds all rows.
     */
    var isShowRecent = true
        set(value) {
            field = value
            notifyData()
        }

    /**
     * Posts one change per index with the item itself as payload, so onBindViewHolder takes the
     * payload branch. Empty data posts nothing.
     */
    private fun notifyData() {
        for ((index, infraredBean) in data.withIndex()) {
            notifyItemChanged(index, infraredBean)
        }
    }

    init {
        //指定布局
        setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
            // The divider row spans 2 columns and every other card spans 1. A null item from
            // getItem also falls to the else branch and gets 1.
            override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
                val item = getItem(position)
                return when (item?.itemType) {
                    TYPE_RECENT_USED -> 2
                    else -> 1//默认占1列，常用分割线占满2列
                }
            }

        })


    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload branch casts the first payload to QuickAddInstructParam, so any payload
        // posted for this adapter must be the row's item, as notifyData does.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = payloads[0] as QuickAddInstructParam
            notifyItem(holder, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: QuickAddInstructParam) {
        notifyItem(helper, item)
    }

    private fun notifyItem(helper: BaseViewHolder, item: QuickAddInstructParam) {
        // In BaseViewHolder, setGone(id, true) shows a view and false makes it GONE.
        // setVisible(id, false) makes it INVISIBLE, so it still takes space.
        var ivDevicePic = helper.getView<ImageView>(com.belviro.collect_library.R.id.ivDevicePic)
        // Resetting every optional view first is needed because holders are reused. Without it, a
        // scene card could keep a device card's switch or offline label. The unusual-state cover
        // is set from isDelete for every type.
        helper.itemView.visibility =
            if (!isShowRecent && isRecentUsed(item.itemType)) View.GONE else View.VISIBLE
        //先进行对所有的控件全部重置，排除item复用后出现的异常情况
        helper.setGone(R.id.rlContent, false)
            .setGone(R.id.ivDelete, false)
            .setGone(R.id.clRecentTitle, false)
            .setGone(R.id.clCreate, false)
            .setGone(R.id.flExcuteNow, false)
            .setGone(R.id.tvSplit, false)
            .setGone(R.id.tvOffline, false)
            .setGone(R.id.ivSwitch, false)
            .setGone(R.id.ivUnNormalCover, item.isDelete == 1)
            .addOnClickListener(R.id.ivDelete)
            .addOnClickListener(R.id.flExcuteNow)
        // An itemType not listed below keeps the reset state, with all optional views hidden.
        when (item.itemType) {
            //常用分割线
            TYPE_RECENT_USED -> {
                helper.setGone(R.id.clRecentTitle, true)
                    .addOnClickListener(R.id.ivShowRecent)
                    .setImageResource(R.id.ivShowRecent, if (isShowRecent) R.mipmap.arrow_recent_see else R.mipmap.arrow_recent_not_see)
            }
            //自定义设备场景卡片
            TYPE_CREATE -> {
                helper.setGone(R.id.clCreate, true)
            }
            //已经添加的设备
            TYPE_DEVICE, TYPE_RECENT_USED_DEVICE -> {
                // A device row without hardwareVO returns here with its content area still hidden.
                var device = item.hardwareVO ?: return
                helper.setGone(R.id.rlContent, true)
                    .setGone(R.id.ivDelete,
                        (isEditMode && item.itemType == TYPE_DEVICE)
                    )

                // Sets the online text colours first. Each renderer below then replaces them, so a
                // device with an unlisted superType keeps these defaults and gets a blank icon.
                setCommomUI(helper, device)
                helper.setVisible(R.id.tvPosName, true)
                    .setVisible(R.id.ivSwitch, false)
                    .setGone(R.id.tvOffline, false)
                    .setGone(R.id.tvSplit, false)

                // superType 1, 2, 4 and 209 use the generic renderer, 5 uses the voice-box
                // renderer and 3 uses the camera renderer.
                when (device.superType) {
                    //硬件设备
                    1, 2, 4, 209 -> {
                        setDeviceUI(helper, device, ivDevicePic)
                    }
                    //语音盒子
                    5 -> {
                        setVoiceBoxUI(helper, device, ivDevicePic)
                    }
                    //摄像头
                    3 -> {
                        setCameraUI(helper, device, ivDevicePic)
                    }
                    else -> {
                        ivDevicePic.setImageDrawable(null)
                    }
                }

            }

            //侦测联动等场景
            TYPE_SCENE, TYPE_RECENT_USED_SCENE -> {
                // Scene cards read sceneType, sceneContent and sceneEnable from hardwareVO.
                // sceneEnable == 1 gives the blue execute button, and any other value gives grey.
                var scene = item.hardwareVO as SMDeviceDto
                helper.setGone(R.id.rlContent, true)
                    .setGone(R.id.flExcuteNow, true)
                    .setGone(R.id.ivDelete, (isEditMode && item.itemType == TYPE_SCENE))
                    .setVisible(R.id.tvDeviceState, false)
                    .setText(R.id.tvDeviceName, scene.name)
                    .setText(R.id.tvPosName, scene.sceneContent)
                    .setImageResource(
                        com.belviro.collect_library.R.id.ivDevicePic,
                        SceneConst.getCustomOrRecondIconRes(scene.sceneType)
                    )
                    .setBackgroundRes(
                        R.id.tvExecute,
                        if (scene.sceneEnable == 1) {
                            R.drawable.hm_c_shape_stroke_0096ff_solid_white_corners_50
                        } else {
                            R.drawable.shape_stroke_999_round_50
                        }
                    )
                    .setTextColor(
                        R.id.tvExecute,
                        ColorUtils.getColor(
                            if (scene.sceneEnable == 1) {
                                R.color.c3975F9
                            } else {
                                R.color.c999999
                            }
                        )
                    )
            }
        }
    }

    private fun setPositionNameUI(
        helper: BaseViewHolder,
        item: SMDeviceDto,
        isOffline: Boolean
    ) {
        // Only offline cards shorten the position name, leaving room for the split mark and the
        // offline label. For example, "Front Counter" offline becomes "Front...", while a name of
        // 5 characters or fewer is shown unchanged.
        var positionName = if (isOffline) {
            if ((item.positionName?.length ?: 0) in (0..5)) item.positionName else "${
                item.positionName?.substring(
                    0,
                    5
                )
            }..."
        } else {
            item.positionName
        }
        helper.setText(R.id.tvPosName, positionName)
    }

    private fun setVoiceBoxUI(
        helper: BaseViewHolder,
        item: SMDeviceDto,
        ivDevicePic: ImageView
    ) {
        // A voice box counts as offline only when bound is 0, but the colours are normal only when
        // bound is 1. A bound of 2 therefore shows faded text without the offline label.
        var isOffline = item.bound == 0
        setPositionNameUI(helper, item, isOffline)
        helper.setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(mContext, if (item.bound == 1) R.color.c222222 else R.color.c80222222)
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(mContext, if (item.bound == 1) R.color.c666666 else R.color.c80666666)
            )
            .setVisible(R.id.tvDeviceState, false)
            .setGone(
                R.id.tvSplit,
                isOffline && !item.positionName.isNullOrEmpty()
            )
            .setGone(R.id.tvOffline, isOffline)

        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
    }

    private fun setCameraUI(
        helper: BaseViewHolder,
        item: SMDeviceDto,
        ivDevicePic: ImageView
    ) {
        // For Meari cameras the state text, split mark and offline label all stay hidden, but
        // offline cameras still get faded colours.
        var isMeariCameraUI = CameraListHelper.isMeariCamera(item.type)
        // cameraStatus 2 means offline. Status 0 shows the uninitialised text from
        // getDeviceStateStr, and only for non-Meari cameras.
        var isOffline = item.cameraStatus == 2

        setPositionNameUI(helper, item, isOffline)
        helper.setText(R.id.tvDeviceState, getDeviceStateStr(item.cameraStatus))
            .setTextColor(R.id.tvDeviceState, Color.parseColor("#333333"))
            .setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(mContext, if (isOffline) R.color.c80222222 else R.color.c222222)
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(mContext, if (isOffline) R.color.c80666666 else R.color.c666666)
            )
            .setVisible(
                R.id.tvDeviceState,
                !isMeariCameraUI && item.cameraStatus == 0
            )
            .setGone(
                R.id.tvSplit,
                !isMeariCameraUI && isOffline && !item.positionName.isNullOrEmpty()
            )
            .setGone(R.id.tvOffline, (!isMeariCameraUI && isOffline))

        ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
    }


    private fun setDeviceUI(
        helper: BaseViewHolder,
        item: SMDeviceDto,
        ivDevicePic: ImageView
    ) {
        // A generic device is offline when online is 0. As with the voice box, normal colours need
        // online == 1 exactly.
        var isOffline = item.online == 0

        setPositionNameUI(helper, item, isOffline)
        // The protection state text is shown only for types EDInfoVo.hasProtect accepts. Its
        // colour is grey when offline, whatever isProtected is, green when protected, and dark
        // grey otherwise.
        var isHasProtect = EDInfoVo.hasProtect(item.type)
        var protectStateStr = if (item.isProtected == 1) {
            "防护中"
        } else {
            "防护关闭"
        }
        var protectStateColor = if (item.online == 0) {
            "#999999"
        } else if (item.isProtected == 1) {
            "#23c390"
        } else {
            "#6c6c6c"
        }
        helper.setText(R.id.tvDeviceName, item.name)
            .setTextColor(
                R.id.tvDeviceName,
                ContextCompat.getColor(mContext, if (item.online == 1) R.color.c222222 else R.color.c80222222)
            )
            .setTextColor(
                R.id.tvPosName,
                ContextCompat.getColor(mContext, if (item.online == 1) R.color.c666666 else R.color.c80666666)
            )
            .setGone(
                R.id.tvSplit,
                isOffline && !item.positionName.isNullOrEmpty()
            )
            .setGone(R.id.tvOffline, isOffline)
            .setVisible(R.id.tvDeviceState, isHasProtect)
            .setText(
                R.id.tvDeviceState, protectStateStr
            )
            .setTextColor(R.id.tvDeviceState, Color.parseColor(protectStateColor))
            .setVisible(R.id.ivSwitch, item.withOnOff)
            .setImageResource(
                R.id.ivSwitch,
                if (item.onOff == "1") R.mipmap.icon_home_switch_on else R.mipmap.icon_home_switch_off
            )
            .addOnClickListener(R.id.ivSwitch)

        // A non-null infrared icon from controlType replaces the device's own icon. It is loaded
        // without the CENTER_INSIDE scale type.
        var infraIcon = EDInfoVo.getInfraIcon(item.controlType)
        if (infraIcon == null) {

            ImageLoadUtil.load(mContext, item.icon, ImageView.ScaleType.CENTER_INSIDE, ivDevicePic)
        } else {
            ImageLoadUtil.load(mContext, infraIcon, ivDevicePic)
        }

    }

    /**
     * Resets both text colours to the online values before the type-specific renderer runs.
     */
    private fun setCommomUI(helper: BaseViewHolder, item: SMDeviceDto) {
        helper.setTextColor(R.id.tvDeviceName, ContextCompat.getColor(mContext, R.color.c222222))
            .setTextColor(R.id.tvPosName, ContextCompat.getColor(mContext, R.color.c666666))
    }

    /**
     * Three drags are allowed: an added card onto an added card, a recent card onto an added or
     * create card, and a recent card onto another recent card only when toPosition equals its
     * recentPos. For example, a recent item with recentPos 7 may move only to index 7 within the
     * recent section. Every other pair, such as an added card onto a recent card, is refused.
     */
    override fun inRangeCustom(fromPos: Int, toPosition: Int): Boolean {
        var fromItem = mData[fromPos]
        var toItem = mData[toPosition]
        //两个都是已经添加的设备
        if (isAlreadyAdd(fromItem.itemType)
            && isAlreadyAdd(toItem.itemType)
        ) {
            return true
        } else if (isRecentUsed(fromItem.itemType) && isTargetEnable(toItem.itemType)) {
            return true
        } else if (isRecentUsed(fromItem.itemType)
            && isRecentUsed(toItem.itemType)
            && fromItem.recentPos == toPosition
        ) {
            return true
        }
        return false
    }

    fun delete(item: QuickAddInstructParam) {
        // indexOf finds the first equal item. An item not in the list gives -1 and nothing is
        // removed.
        var index = data.indexOf(item)
        if (index >= 0 && data.size > index) {
            remove(index)
        }
    }

    /**
     * True when either section holds any device or scene card. The divider and create cards do not
     * count.
     */
    fun hasItems(): Boolean {
        return data.filter {
            it.itemType == TYPE_DEVICE
                    || it.itemType == TYPE_SCENE
                    || it.itemType == TYPE_RECENT_USED_DEVICE
                    || it.itemType == TYPE_RECENT_USED_SCENE
        }.isNotEmpty()

    }

    /**
     * 获取扣除中间表格，上面部分的数据，即面板上的指令
     */
    fun getPanelList(): MutableList<QuickAddInstructParam> {
        // Returns the cards above the divider as a subList view backed by data, so changes to it
        // change the adapter's list. With no divider, data itself is returned.
        var usedIndex = data.indexOfFirst {
            it.itemType == TYPE_RECENT_USED
        }

        return if (usedIndex > -1) data.subList(0, usedIndex) else data
    }

    /**
     * 获得中间表格的数据，即最近使用
     */

    fun getUsedList(): MutableList<QuickAddInstructParam> {
        // Unlike getPanelList, this returns a new list, so changing it does not touch the
        // adapter's data.
        return data.filter {
            it.itemType == TYPE_RECENT_USED_DEVICE
                    || it.itemType == TYPE_RECENT_USED_SCENE
        }.toMutableList()
    }

    private fun getDeviceStateStr(cameraStatus: Int): String {


        // Status 0 gives the uninitialised text, 2 gives the offline text, and any other status
        // gives an empty string.
        return when (cameraStatus) {
            0 -> "设备未初始化"
            2 -> "设备已离线"
            else -> ""
        }
    }


}
