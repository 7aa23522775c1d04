package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.hmt.entity.DeviceWarnBottomVo
import com.belviro.android.hmt.entity.DeviceWarnNewVo
import com.belviro.base_library.utils.ImageLoadUtil

/**
 * @Description:告警列表适配器
 */
class StoreDeviceWarnNewAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * When true, every center row is full height with its whole title. When false, rows follow
     * their own expanded flag and show one title line.
     */
    var isShowWarning: Boolean = false
    var isDetailList: Boolean = false
    /**
     * A value of 3 colours center titles red. Any other value uses dark grey.
     */
    var mDataType: Int = 0


    /**
     * Each itemType the entities return must be registered here, or there is no layout for it.
     */
    init {
        addItemType(TYPE_TOP, R.layout.item_device_warn_new_top)
        addItemType(TYPE_CENTER, R.layout.item_device_warn_new_center)
        addItemType(TYPE_BOTTOM, R.layout.item_device_warn_new_bottom)

    }


    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item == null || helper == null) {
            return
        }
        when (item.itemType) {
            TYPE_TOP -> {
                // Top rows must be DeviceWarnNewVo. Any other class with this type throws
                // ClassCastException.
                val deviceWarnVo = item as DeviceWarnNewVo
                // The unread badge is visible only when noReadCount > 0, because setGone's second
                // argument means visible. Arrow clicks go to the adapter's child-click listener.
                helper.setText(R.id.tvDeviceName, deviceWarnVo.deviceName)
                    .setText(R.id.tvSchemeName, deviceWarnVo.schemeName)
                    .setText(R.id.tvWarnSource, deviceWarnVo.content)
                    .setText(R.id.tvUnReadCount, deviceWarnVo.noReadCount.toString())
                    .setGone(R.id.tvUnReadCount, deviceWarnVo.noReadCount > 0)
                    .setImageResource(
                        R.id.ivArrow,
                        if (deviceWarnVo.isExpanded) R.mipmap.arrows_upward else R.mipmap.arrows_down
                    ).addOnClickListener(R.id.ivArrow)
                // The layout must contain this view, or the !! below throws.
                var ivDeviceImg: ImageView? = helper.getView(com.belviro.collect_library.R.id.ivDevicePic)
                ImageLoadUtil.load(
                    mContext,
                    deviceWarnVo.image,
                    ImageView.ScaleType.CENTER_INSIDE,
                    ivDeviceImg!!
                )
                // With nothing unread, the three texts turn a translucent grey; the eight digits
                // are read as ARGB.
                if (deviceWarnVo.noReadCount==0) {
                    helper.setTextColor(R.id.tvDeviceName, Color.parseColor("#99999999"))
                    helper.setTextColor(R.id.tvSchemeName, Color.parseColor("#99999999"))
                    helper.setTextColor(R.id.tvWarnSource, Color.parseColor("#99999999"))
                }

            }

            TYPE_CENTER -> {
                val contentBean = item as DeviceWarnNewVo.ContentListBean
                val view = helper.getView<View>(R.id.warnItem)
                val layoutParams = view.layoutParams
                //没展开ContentBean
                if (!isDetailList) {
                    // A collapsed row keeps its place in the data but takes zero height, so
                    // expanding it only needs a rebind.
                    layoutParams.height =
                        if (contentBean.expanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                } else {
                    //展开
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                helper.setText(R.id.tvContent, contentBean.title)
                    .setTextColor(R.id.tvContent,if(mDataType==3) Color.parseColor("#FF6565") else Color.parseColor("#333333"))
                    .setGone(R.id.mImage, !contentBean.image.isNullOrEmpty())
                    .addOnClickListener(R.id.mImage)
                val titleList = helper.getView<TextView>(R.id.tvContent)
                if (isDetailList) {
                    titleList.maxLines = Int.MAX_VALUE
                } else {
                    titleList.maxLines = 1
                }
                // createTime is in seconds and TimeUtils takes milliseconds, so 120 becomes
                // 120000.
                helper.setText(
                    R.id.tvDate,
                    TimeUtils.millis2String(contentBean.createTime * 1000, "yyyy-MM-dd HH:mm:ss")
                )
                val view1 = helper.getView<ImageView>(R.id.mImage)
                ImageLoadUtil.load(
                    mContext,
                    contentBean.image,
                    ImageView.ScaleType.CENTER_INSIDE,
                    view1
                );
                if (contentBean.noReadCount == 0) {
                    helper.setTextColor(R.id.tvContent, Color.parseColor("#99999999"))
                    helper.setTextColor(R.id.tvDate, Color.parseColor("#99999999"))
                }

            }


            TYPE_BOTTOM -> {
                val bottomVo = item as DeviceWarnBottomVo

            }
        }

    }


    companion object {
        /**
         * These values must stay distinct and match the itemType the entities return.
         */
        const val TYPE_TOP: Int = 1
        const val TYPE_CENTER: Int = 2
        const val TYPE_BOTTOM: Int = 3
    }

}
