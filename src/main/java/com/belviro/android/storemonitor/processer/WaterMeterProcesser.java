/*
 * Binds water meter rows (superType 2, detail type 521, item type 21) with name, position, icon
 * and the daily and monthly volumes in cubic metres. Only the value views are written here; the
 * key labels are whatever the layout supplies. Nothing is set when hardwareVO is null.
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
 * 水表
 */
@PanelItemProcesserAnnotation(superType = 2, detailType = {
        "521"},
        itemType = 21)
public class WaterMeterProcesser extends PanelBaseProcesser {

    @Override
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(mContext, mAdapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView view = helper.getView(R.id.mDeviceIcon);

        if (hardwareVO != null) {
            // waterMeterDTO is dereferenced below without a null check.
            SMDeviceDto.WaterMeterDTO waterMeterDTO = hardwareVO.getWaterMeterDTO();

            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mTvValue1, waterMeterDTO.getDayVolume() != null && !waterMeterDTO.getDayVolume().equals("0") ? waterMeterDTO.getDayVolume() + "m\u00b3" : "--")
                    .setText(R.id.mTvValue2, waterMeterDTO.getMonthVolume() != null && !waterMeterDTO.getMonthVolume().equals("0") ? waterMeterDTO.getMonthVolume() + "m\u00b3" : "--");

            ImageLoadUtil.INSTANCE.load(mContext, hardwareVO.getIcon(),
                    ImageView.ScaleType.CENTER_INSIDE, view);
        }
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_watermeter;
    }
}
