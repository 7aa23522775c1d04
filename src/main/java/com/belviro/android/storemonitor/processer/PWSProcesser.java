/*
 * Binds the card for detail types 507 and 505, with name, position and icon from the device data
 * plus three fixed control buttons. The lower, recess and upper images are set and wired for child
 * clicks on every bind, even without device data. The adapter's child-click listener tells the
 * presses apart by view id.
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

@PanelItemProcesserAnnotation(detailType = { "507","505" }, itemType = 21, superType = 2)
public class PWSProcesser extends PanelBaseProcesser {
    @Override
    public int getDetailViewId() {
        return R.layout.item_console_voice_box;
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);
        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView imageView = helper.getView(R.id.mDeviceIcon);
        if (hardwareVO != null) {

            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName());
            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, imageView);
        }
        // The button images are fixed resources, not device state, so the buttons look the same
        // whatever the device's current status.
        helper.setImageResource(R.id.mIvLeft,R.mipmap.ic_device_lower)
                .setImageResource(R.id.mIvMiddle,R.mipmap.ic_device_recess)
                .setImageResource(R.id.mIvRight,R.mipmap.ic_device_upper).addOnClickListener(R.id.mIvLeft)
                .addOnClickListener(R.id.mIvMiddle)
                .addOnClickListener(R.id.mIvRight);
    }



}
