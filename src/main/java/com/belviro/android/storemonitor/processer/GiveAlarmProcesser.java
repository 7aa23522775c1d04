/*
 * Binds the alarm card for detail types 203 to 209, showing the name, position, icon, the latest
 * alarm text and its time. getMyAlarmContent shortens known alarm sentences to a brief label by
 * exact string match. The text turns red when any alarm content exists and grey otherwise.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.utils.DateUtils;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.Date;

@PanelItemProcesserAnnotation(detailType ={ "203","208","205","207","204","209","206" } ,itemType = 21,superType = 2)
public class GiveAlarmProcesser extends PanelBaseProcesser {


    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);
        SMDeviceDto hardwareVO = item.getHardwareVO();

        final ImageView iv_device = helper.getView(R.id.mDeviceIcon);

        if (hardwareVO != null) {


            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mTvDa, getMyAlarmContent(hardwareVO.getAlarmContent()))
                    .setTextColor(R.id.mTvDa, Color.parseColor(hardwareVO.getAlarmContent() != null ? "#E56565" : "#666666"))
                    .setText(R.id.mTvDate, hardwareVO.getAlarmDate()!=null? DateUtils.getAlarmTimes(new Date(hardwareVO.getAlarmDate())):"--");

            // No child click listener is registered on this card, so it only displays data.
            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, iv_device);
        }
    }

    private String getMyAlarmContent(String alarmContent) {
        // Placeholder returned for null alarm content.
        String result = "暂无警告";
        if(alarmContent==null){
            return result;
        }
        // unknown contents are shown unchanged
        result = alarmContent;
        // A String switch matches with equals, so the text must match exactly, full-width commas
        // and parentheses included. For example 温度过高，建议降温 becomes 温度过高, while a variant with an
        // extra space is shown whole.
        switch (alarmContent) {
            case "您的用水量高于11m³":
                result = "用水量高于11m³";
                break;
            case "您的用水量低于11m³":
                result = "用水量低于11m³";
                break;
            case "湿度过低，建议启用加湿设备":
                result = "湿度过低";
                break;
            case "湿度过高，建议启用除湿设备":
                result = "湿度过高";
                break;
            case "温度过高，建议降温":
                result = "温度过高";
                break;
            case "温度过低，建议升温":
                result = "温度过低";
                break;
            case "浓度等级超标(VOC浓度超标)":
                result = "VOC浓度超标";
                break;
            case "浓度等级超标(甲醛浓度超标)":
                result = "甲醛浓度超标";
                break;
            case "紧急告警，请及时查看":
                result = "紧急告警";
                break;
            case "电压过高，超过设置预警值":
                result = "电压过高";
                break;
            case "电流过低，超过设置预警值":
                result = "电流过低";
                break;
            case "电流过高，超过设置预警值":
                result = "电流过高";
                break;
            case "门窗开关传感器被拆":
                result = "门窗开关被拆";
                break;
            case "电压过低，超过设置预警值":
                result = "电压过低";
                break;
            case "空气质量差(CO2浓度超标)":
                result = "CO2浓度超标";
                break;
            case "空气质量污染(PM1.0浓度超标)":
                result = "PM1.0浓度超标";
                break;
            case "空气质量污染(PM10浓度超标)":
                result = "PM10浓度超标";
                break;
            case "空气质量污染(PM2.5浓度超标)":
                result = "PM2.5浓度超标";
                break;
        }
        return result;
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_give_alarm;
    }
}
