/*
 * Binds one lamp row of a BaseQuickAdapter list to the item_console_down_lamp layout. After the
 * base binding, it fills the name, position, brightness text, switch icon and device icon from the
 * item's device object. It then maps the lamp brightness onto the seek bar and installs a listener
 * that posts the chosen level on the event bus. Clicks on the switch and delete views are
 * registered as adapter child clicks, so the adapter's listener handles them.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.storemonitor.base.PanelItemProcesserAnnotation;
import com.belviro.android.storemonitor.bean.AddGateWayEvent;
import com.belviro.android.storemonitor.bean.QuickAddInstructParam;
import com.belviro.android.storemonitor.bean.SMDeviceDto;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.ImageLoadUtil;

@PanelItemProcesserAnnotation(detailType = "602", itemType = 21, superType = 2)
public class CeilingLampProcesser extends PanelBaseProcesser {

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_down_lamp;
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView mDeviceIcon = helper.getView(R.id.mDeviceIcon);
        AppCompatSeekBar mSeekBar = helper.getView(R.id.mSeekBar);

        if (hardwareVO != null) {
            // The brightness text shows the raw value, or "--" when there is no lamp data or no
            // brightness. An onOff of "1" selects the open icon, and any other value selects the
            // shut icon.
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mSeekBarValue, hardwareVO.getLampDTO() !=null && hardwareVO.getLampDTO().getBrightness() != null ?
                            hardwareVO.getLampDTO().getBrightness() : "--")
                    .setImageResource(R.id.mIvSwitch, hardwareVO.getOnOff().equals("1") ?
                            R.mipmap.ic_lamp_open : R.mipmap.ic_lamp_shut)
                    .addOnClickListener(R.id.mIvSwitch);

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, mDeviceIcon);
        }
        // The delete click is registered even when there is no device object.
        helper.addOnClickListener(R.id.ivDelete);

        /**
         * 亮度范围 0-254，换算为进度百分比
         */
        try {
            // This runs outside the null check above. With no hardwareVO, or with a non-numeric
            // brightness, the exception is caught and the bar is reset to 0.
            SMDeviceDetailDto.LampDTO lampDTO = hardwareVO.getLampDTO();
            if (lampDTO != null) {
                String str = lampDTO.getBrightness();
                if(str == null || str.isEmpty()){
                    mSeekBar.setProgress(0);
                }else{
                    // Multiplying before dividing keeps integer precision. For example, 254 gives
                    // 100, 127 gives 50, and 1 gives 0.
                    int i = Integer.parseInt(str)*100/254;
                    mSeekBar.setProgress(i);
                }
            }else {
                mSeekBar.setProgress(0);
            }
        }catch (Exception e){
            mSeekBar.setProgress(0);
        }
        // Setting the listener on every bind replaces the one left by an earlier binding of this
        // recycled view, so the captured item is always the current one. Only releasing the thumb
        // posts an event, so a whole drag sends a single event. That event carries the bar's
        // progress value, not a 0-254 brightness.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                EventBusManager.INSTNNCE.post(new AddGateWayEvent.UpDataBrightness(seekBar.getProgress(),item));

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {}
        });
    }

    @Override
    boolean updateItem() {
        return true;
    }
}
