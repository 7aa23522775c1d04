/*
 * Binds a lamp row to the item_console_light_belt layout for detail type 601. It fills the device
 * texts and icons, maps brightness onto a seek bar, and wires two inputs to the event bus. The
 * seek bar posts a brightness event when released. A colour picker posts a colour event through
 * one long-lived observer per picker view. That observer finds the row's current item through a
 * view tag that every bind rewrites. Switch and delete clicks go to the adapter as child clicks.
 */
package com.belviro.android.storemonitor.processer;

import android.content.Context;
import android.graphics.Color;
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

@PanelItemProcesserAnnotation(detailType = "601", itemType = 21, superType = 2)
public class DownLampProcesser extends PanelBaseProcesser {


    /**
     * Initial last color of each picker observer. It is MAGENTA, so a first pick of magenta posts
     * nothing.
     */
    private int mColor = Color.MAGENTA;

    @Override
    public int getDetailViewId() {
        return R.layout.item_console_light_belt;
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, QuickAddInstructParam item) {
        super.convert(context, adapter, helper, item);

        SMDeviceDto hardwareVO = item.getHardwareVO();
        ImageView mDeviceIcon = helper.getView(R.id.mDeviceIcon);
        AppCompatSeekBar mSeekBar = helper.getView(R.id.mSeekBar);

        ColorPickerView mColorPickerView = helper.getView(R.id.mColorPickerView);
        // Each picker view subscribes one observer, which reads the currently bound item from a tag.
        boolean subscribed = mColorPickerView.getTag(R.id.mColorPickerView) != null;
        // The subscription check must read the tag before this line overwrites it. Otherwise a
        // first bind would look already subscribed and never register the observer.
        mColorPickerView.setTag(R.id.mColorPickerView, item);
        // Only the view's first bind subscribes; later binds just retarget the tag that the
        // existing observer reads.
        if (!subscribed) {
            mColorPickerView.subscribe(new ColorObserver()
            {
                private int lastColor = mColor;
                private Object lastItem;

                @Override
                public void onColor(int color, boolean fromUser, boolean shouldPropagate)
                {
                    // lastColor is updated before posting, so a repeated color for the same item
                    // posts only once.
                    Object current = mColorPickerView.getTag(R.id.mColorPickerView);
                    // The item comparison is by reference. After the view is rebound to another
                    // item, the same colour posts again. The fromUser and shouldPropagate flags
                    // are not consulted, so any colour notification can post.
                    if (color != lastColor || current != lastItem)
                    {
                        lastColor = color;
                        lastItem = current;
                        // The tag is cast back to QuickAddInstructParam. This matches the type
                        // written at each bind.
                        EventBusManager.INSTNNCE.post(new AddGateWayEvent
                                .UpDataLbColorEvent(ColorPickerViewUtils.INSTANCE.getColour(color),
                                (QuickAddInstructParam) current));
                    }
                }
            });
        }

        // The brightness text falls back to "--" when lamp data or brightness is missing. An onOff
        // of "1" selects the open icon.
        if (hardwareVO != null) {
            helper.setText(R.id.mDeviceName, hardwareVO.getName())
                    .setText(R.id.mDeviceField, hardwareVO.getPositionName())
                    .setText(R.id.mSeekBarValue, hardwareVO.getLampDTO() !=null && hardwareVO.getLampDTO().getBrightness() != null ?
                            hardwareVO.getLampDTO().getBrightness() : "--")
                    .setImageResource(R.id.mIvSwitch, hardwareVO.getOnOff().equals("1") ?
                            R.mipmap.ic_lamp_open : R.mipmap.ic_lamp_shut)
                    .addOnClickListener(R.id.mIvSwitch);

            ImageLoadUtil.INSTANCE.load(context, hardwareVO.getIcon(), ImageView.ScaleType.CENTER_INSIDE, mDeviceIcon);
        }
        // The delete click is registered whether or not a device object exists.
        helper.addOnClickListener(R.id.ivDelete);

        /**
         * 亮度范围 0-254，换算为进度百分比
         */
        try {
            // This is outside the null check. A null hardwareVO or a non-numeric brightness
            // throws, the exception is swallowed, and the bar is reset to 0.
            SMDeviceDetailDto.LampDTO lampDTO = hardwareVO.getLampDTO();
            if (lampDTO != null) {
                String str = lampDTO.getBrightness();
                if(str == null || str.isEmpty()){
                    mSeekBar.setProgress(0);
                }else{
                    // Integer arithmetic maps 254 to 100, 127 to 50 and 1 to 0. Multiplying first
                    // avoids losing everything to an early division.
                    int i = Integer.parseInt(str)*100/254;
                    mSeekBar.setProgress(i);
                }
            }else {
                mSeekBar.setProgress(0);
            }
        }catch (Exception e){
            mSeekBar.setProgress(0);
        }
        // This replaces any listener set by an earlier bind of the recycled view, so the posted
        // event carries the current item. Only releasing the thumb posts, and the value sent is
        // the bar's progress rather than a 0-254 level.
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
