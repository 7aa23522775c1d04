/*
 * Binds one row to the item_console_voice_box layout for detail type 504. When the item has a
 * device object, it shows the device's name, position and icon. It always sets the fixed open,
 * recess and close icons on the three buttons and registers each button as an adapter child click,
 * so the adapter's listener decides what each press does.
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

@PanelItemProcesserAnnotation(detailType = "504", itemType = 21, superType = 2)
public class CurtainProProcesser extends PanelBaseProcesser {

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_voice_box;
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView mDeviceIcon = helper.getView(R.id.mDeviceIcon);

        // Without a device object the text and icon views keep whatever an earlier binding of this
        // recycled view left in them.
        if (hardwareVO != null) {
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName());

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, mDeviceIcon);
        }

        // These icons are fixed and do not reflect the curtain's current state. They are set on
        // every bind whatever the device data holds.
        helper.setImageResource(R.id.mIvLeft, R.mipmap.ic_device_open)
                .setImageResource(R.id.mIvMiddle, R.mipmap.ic_device_recess)
                .setImageResource(R.id.mIvRight, R.mipmap.ic_device_close)
                .addOnClickListener(R.id.mIvLeft)
                .addOnClickListener(R.id.mIvMiddle)
                .addOnClickListener(R.id.mIvRight);
    }
}
