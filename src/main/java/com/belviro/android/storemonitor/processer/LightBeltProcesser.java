/*
 * Binds the light-strip card for detail type 603 and turns user input into EventBus events. The
 * colour picker posts UpDataLbColorEvent when the reported colour changes. The brightness bar
 * posts UpDataBrightness when a drag ends. Stored brightness on a 0 to 254 scale is mapped onto
 * the bar on each bind.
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
import com.belviro.android.storemonitor.colorview.ColorObserver;
import com.belviro.android.storemonitor.colorview.ColorPickerView;
import com.belviro.android.storemonitor.colorview.ColorPickerViewUtils;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.ImageLoadUtil;

@PanelItemProcesserAnnotation(detailType = "603", itemType = 21, superType = 2)
public class LightBeltProcesser extends PanelBaseProcesser {

    /**
     * Holds the last colour reported through this processer instance, starting at opaque magenta;
     * it is shared by every row this instance binds.
     */
    private int mColor = 0xFFFF00FF;

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);
        SMDeviceDto hardwareVO = item.getHardwareVO();

        final ImageView iv_device = helper.getView(R.id.mDeviceIcon);
        final AppCompatSeekBar mSeekBar = helper.getView(R.id.mSeekBar);
        final ColorPickerView colorPickerView =helper.getView(R.id.mColorPickerView);
        if(colorPickerView!=null){
            // An observer is subscribed on each bind, and it captures this bind's item so the
            // posted event carries it.
            colorPickerView.subscribe(new ColorObserver() {
                @Override
                public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                    if(color != mColor){
                        mColor = color;
                        String colour = ColorPickerViewUtils.INSTANCE.getColour(color);
                        EventBusManager.INSTNNCE.post(new AddGateWayEvent.UpDataLbColorEvent(colour, item));
                    }
                }
            });
        }

        if (hardwareVO != null) {

            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mSeekBarValue, hardwareVO.getLampDTO() != null && hardwareVO.getLampDTO().getBrightness() != null ? hardwareVO.getLampDTO().getBrightness() : "--")
                    .setImageResource(R.id.mIvSwitch, hardwareVO.getOnOff().equals("1") ? R.mipmap.ic_lamp_open : R.mipmap.ic_lamp_shut)
                    .addOnClickListener(R.id.mIvSwitch);
            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, iv_device);
        }
        helper.addOnClickListener(R.id.ivDelete);

        // Any exception while mapping brightness, such as non-numeric text in parseInt, is caught
        // and leaves the bar's progress as it was.
        try {
            SMDeviceDetailDto.LampDTO lampDTO = hardwareVO.getLampDTO();
            if(lampDTO != null){
                // Multiplying before dividing keeps integer precision: 127 gives 12700 / 254 = 50,
                // 254 gives 100, and 1 truncates to 0.
                String brightness = lampDTO.getBrightness();
                if(brightness==null||brightness.isEmpty()){
                    // Resetting to 0 keeps a recycled view from showing a previous row's value.
                    mSeekBar.setProgress(0);
                }else{
                    // brightness ranges 0..254, progress 0..100
                    mSeekBar.setProgress((Integer.parseInt(brightness) * 100) / 254);
                }
            }else {
                mSeekBar.setProgress(0);
            }

        } catch (Exception e) {

        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This is sent only when tracking stops, so one drag gives one event, carrying the
                // bar's 0 to 100 progress rather than a 0 to 254 value.
                EventBusManager.INSTNNCE.post(new AddGateWayEvent.UpDataBrightness(seekBar.getProgress(), item));
            }
        });
    }

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_light_belt;
    }

    @Override
    boolean updateItem() {
        return true;
    }
}
