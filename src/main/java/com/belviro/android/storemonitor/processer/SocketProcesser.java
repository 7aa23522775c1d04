/*
 * Binds socket rows (superType 2, detail types 301 and 302, item type 21) with name, position,
 * icon and an on/off image on mIvRight. Because updateItem returns true, convert runs on every
 * bind, so the switch image tracks the current onOff value even when the same item object is
 * rebound after a state change.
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
 * 插座
 */
@PanelItemProcesserAnnotation(superType = 2, detailType = {
        "301",
        "302"
},
        itemType = 21)
public class SocketProcesser extends PanelBaseProcesser {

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

        // Only the exact string 1 counts as on; a null hardwareVO, a null onOff or any other value
        // such as 0 shows the shut image.
        helper.setImageResource(R.id.mIvRight, hardwareVO != null && "1".equals(hardwareVO.getOnOff()) ? R.mipmap.ic_lamp_open : R.mipmap.ic_lamp_shut)
                .addOnClickListener(R.id.mIvRight);

    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_socket;
    }

    @Override
    boolean updateItem() {
        // 插座每次都刷新item
        return true;
    }
}
