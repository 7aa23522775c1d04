/*
 * Binds a row to the item_console_door_lock layout for detail types 503 and 511. From the item's
 * device object it fills the name, position and icon. The ring-bell flag switches the lock button
 * between a blue enabled look and a grey disabled look. The lock button is registered as an
 * adapter child click for the adapter's listener to handle.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.base_library.utils.ImageLoadUtil;

@PanelItemProcesserAnnotation(detailType = {"503", "511"}, itemType = 21, superType = 2)
public class DoorLockProcesser extends PanelBaseProcesser {
    @Override
    public int getDetailViewId() {
        return R.layout.item_console_door_lock;
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView mDeviceIcon = helper.getView(R.id.mDeviceIcon);
        LinearLayout mLock = helper.getView(R.id.mLock);

        if (hardwareVO != null) {
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName());

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, mDeviceIcon);

            // A disabled view does not dispatch clicks, so the lock's child click reaches the
            // adapter only while the ring-bell flag is true.
            if (hardwareVO.getCheckRingBell()) {
                mLock.setBackground(context.getResources().getDrawable(R.drawable.shape_7da8ff_6589ff));
                mLock.setEnabled(true);
            } else {
                mLock.setBackground(context.getResources().getDrawable(R.drawable.shape_c8c8c8_b1b1b1));
                mLock.setEnabled(false);
            }
        }

        // When there is no device object, the lock keeps the background and enabled state from
        // this view's previous binding, while the click registration still happens.
        helper.addOnClickListener(R.id.mLock);
    }

    @Override
    boolean updateItem() {
        return true;
    }

}
