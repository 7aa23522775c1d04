/*
 * Binds voice box rows (superType 2, detail type 5022, item type 21). Name, position and icon are
 * set as in the other device rows. Three fixed button images (lower, recess, upper) are then set,
 * and their clicks are registered so the adapter's child click handling receives the taps.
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
 * 控音宝
 */
@PanelItemProcesserAnnotation(superType = 2, detailType = {
        "5022",
},
        itemType = 21)
public class RSMProcesser extends PanelBaseProcesser {

    @Override
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(mContext, mAdapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView view = helper.getView(R.id.mDeviceIcon);

        if (hardwareVO != null) {
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName());
            ImageLoadUtil.INSTANCE.load(mContext, hardwareVO.getIcon(),
                    ImageView.ScaleType.CENTER_INSIDE, view);
        }

        // The buttons are set even when hardwareVO is null, since they use no device data; click
        // handling has to distinguish taps by the ids mIvLeft, mIvMiddle and mIvRight.
        helper.setImageResource(R.id.mIvLeft, R.mipmap.ic_device_lowers)
                .setImageResource(R.id.mIvMiddle, R.mipmap.ic_device_recess)
                .setImageResource(R.id.mIvRight, R.mipmap.ic_device_uppers)
                .addOnClickListener(R.id.mIvLeft)
                .addOnClickListener(R.id.mIvMiddle)
                .addOnClickListener(R.id.mIvRight);
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_voice_box;
    }

}
