/*
 * Binds one row to the item_console_voice_box layout for detail type 5021. When the item has a
 * device object, it fills the name, position and icon views. On every bind it also sets the fixed
 * open, recess and close images on the left, middle and right buttons. Each button is registered
 * as an adapter child click, so presses go to the adapter's listener.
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
 * 5021 电动窗帘
 */
@PanelItemProcesserAnnotation(detailType = "5021", itemType = 21, superType = 2)
public class CurtainProcesser extends PanelBaseProcesser {

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_voice_box;
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView mDeviceIcon = helper.getView(R.id.mDeviceIcon);

        // With a null device object this block is skipped, so a recycled row keeps its previous
        // name, position and icon.
        if (hardwareVO != null) {
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName());

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, mDeviceIcon);
        }

        // The images are constants, not derived from the device, and the three click registrations
        // happen regardless of the device data.
        helper.setImageResource(R.id.mIvLeft, R.mipmap.ic_device_open)
                .setImageResource(R.id.mIvMiddle, R.mipmap.ic_device_recess)
                .setImageResource(R.id.mIvRight, R.mipmap.ic_device_close)
                .addOnClickListener(R.id.mIvLeft)
                .addOnClickListener(R.id.mIvMiddle)
                .addOnClickListener(R.id.mIvRight);
    }

}
