/*
 * Binds temperature and humidity sensor rows (superType 2, detail type 202, item type 21) using
 * the water meter layout and its two key/value text pairs. Labels are written in code, so the
 * layout's own key texts are replaced with temperature and humidity. The name, position and icon
 * are set as in the other device rows.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.base_library.utils.ImageLoadUtil;

/**
 * 温湿度
 */
@PanelItemProcesserAnnotation(superType = 2, detailType = {
        "202"},
        itemType = 21)
public class TahProcesser extends PanelBaseProcesser {

    @Override
    public void convert(Context mContext, BaseQuickAdapter mAdapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(mContext, mAdapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView view = helper.getView(R.id.mDeviceIcon);

        if (hardwareVO != null) {
            // sensorDTO may be null; both readings below check it before use.
            SMDeviceDetailDto.SensorDTO sensorDTO = hardwareVO.getSensorDTO();

            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mTvKey1, "温度:")
                    .setText(R.id.mTvValue1, sensorDTO != null && sensorDTO.getTemperature() != null ? sensorDTO.getTemperature() : "--")
                    .setText(R.id.mTvKey2, "湿度:")
                    .setText(R.id.mTvValue2, sensorDTO != null && sensorDTO.getHumidity() != null ? sensorDTO.getHumidity() : "--");

            ImageLoadUtil.INSTANCE.load(mContext, hardwareVO.getIcon(),
                    ImageView.ScaleType.CENTER_INSIDE, view);
        }
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_watermeter;
    }
}
