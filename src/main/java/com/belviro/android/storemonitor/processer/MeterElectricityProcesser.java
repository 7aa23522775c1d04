/*
 * Binds the electricity meter card for detail type 531, showing day and month consumption from the
 * device's WatthourMeterDTO with a kwh unit. It uses the item_console_watermeter layout and
 * registers no click listeners of its own.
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

@PanelItemProcesserAnnotation(detailType = "531", itemType = 21, superType = 2)
public class MeterElectricityProcesser extends PanelBaseProcesser {


    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);
        SMDeviceDto hardwareVO = item.getHardwareVO();

        final ImageView iv_device = helper.getView(R.id.mDeviceIcon);

        if (hardwareVO != null) {
            SMDeviceDto.WatthourMeterDTO watthourMeterDTO = hardwareVO.getWatthourMeterDTO();


            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mTvValue1, watthourMeterDTO.getDayVolume() != null && !watthourMeterDTO.getDayVolume().equals("0") ?  watthourMeterDTO.getDayVolume() + "kwh" : "--")
                    .setText(R.id.mTvValue2, watthourMeterDTO.getMonthVolume() != null && !watthourMeterDTO.getMonthVolume().equals("0") ? watthourMeterDTO.getMonthVolume() + "kwh" : "--");

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, iv_device);
        }

    }



    @Override
    public int getDetailViewId() {
        return R.layout.item_console_watermeter;
    }
}
