/*
 * Binds power switch rows (superType 2, the listed detail types, item type 21) by filling the name
 * and position texts and loading the device icon with CENTER_INSIDE scaling.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.base_library.utils.ImageLoadUtil;

/**
 * 电源开关
 */
@PanelItemProcesserAnnotation(superType = 2, detailType = {
        "401",
        "402",
        "403",
        "423",
        "424",
        "426"},
        itemType = 21)
public class PowerSwitchProcesser extends PanelBaseProcesser {

    @Override
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(mContext, mAdapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        // The icon view is looked up before the null check but used only inside it.
        ImageView view = helper.getView(R.id.mDeviceIcon);

        // Without a hardwareVO nothing is set, so a recycled row keeps the previous item's texts
        // and icon.
        if (hardwareVO != null) {
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName());
            ImageLoadUtil.INSTANCE.load(mContext, hardwareVO.getIcon(),
                    ImageView.ScaleType.CENTER_INSIDE, view);
        }
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_power_switch;
    }
}
