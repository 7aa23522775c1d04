/*
 * Renders the home device list, choosing each row's icons, overlays and click targets by substring
 * of the device type: camera rows contain "C6H" and gateway rows contain "A1C". Camera rows also
 * request a snapshot over HTTP and show it as the row background. Binding a gateway row writes its
 * serial into the static SensorType.gatewaySerial for other code to read. The item view's tag
 * under key iv_item_bg links a pending snapshot callback to the row that started it, so a recycled
 * row does not get another device's picture.
 */
package com.belviro.android.sensor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.ezbean.CapturePic;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SensorType;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeDeviceAdapter extends BaseQuickAdapter<EzDeviceListBean.DeviceItem, BaseViewHolder> {
    public HomeDeviceAdapter(List<EzDeviceListBean.DeviceItem> data) {
        super(R.layout.ez_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EzDeviceListBean.DeviceItem item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        helper.addOnClickListener(R.id.iv_setting);
        // The tag is cleared on every bind, so a row recycled from a camera to another device no
        // longer matches a callback still in flight.
        helper.itemView.setTag(R.id.iv_item_bg, null);
        if (item.getDeviceType().contains("C6H")) {//摄像头
            helper.setImageResource(R.id.iv_setting, R.drawable.ez_setting);
            helper.setVisible(R.id.device_icon, false);
            helper.setVisible(R.id.tv_mode_show, false);
            // Status 0 is treated as offline here: the offline overlay shows and the play icon
            // hides, and any other status reverses both.
            helper.setVisible(R.id.outline_rl, item.getStatus() == 0).addOnClickListener(R.id.outline_bg);
            helper.setVisible(R.id.iv_play_icon, item.getStatus() == 0 ? false : true).addOnClickListener(R.id.iv_play_icon);

            captureCamera(helper, item.getDeviceSerial());
        } else if (item.getDeviceType().contains("A1C")) {//网关
            // This runs on every gateway bind, so with several gateway rows the value is the
            // serial of whichever was bound last.
            SensorType.gatewaySerial = item.getDeviceSerial();
            helper.setImageResource(R.id.iv_setting, R.drawable.ez_detail);
            helper.setImageResource(R.id.iv_item_bg, R.drawable.ez_gateway_bg);
            helper.setVisible(R.id.device_icon, true);
            helper.setVisible(R.id.tv_mode_show, item.getStatus() == 0 ? false : true);
            helper.setVisible(R.id.outline_rl, item.getStatus() == 0 ? true : false).addOnClickListener(R.id.outline_bg);
            helper.setVisible(R.id.iv_play_icon, false);
        }
        // Defence values 8, 16 and 0 map to the at-home, outside and sleep labels. Any other value
        // leaves mode null, so the label text is cleared.
        String mode = null;
        if (item.getDefence() == SensorType.DEFENCE_ATHOME) {
            mode = mContext.getString(R.string.athome_mode);
        } else if (item.getDefence() == SensorType.DEFENCE_OUTER) {
            mode = mContext.getString(R.string.outside_mode);
        } else if (item.getDefence() == SensorType.DEFENCE_SLEEP) {
            mode = mContext.getString(R.string.sleep_mode);
        }
        helper.setText(R.id.tv_mode_show, mode);
    }

    //抓图
    private void captureCamera(final BaseViewHolder helper, final String deviceSerial) {
        // The serial is stored before the request is sent, so the callback can tell whether this
        // holder still shows the same device.
        helper.itemView.setTag(R.id.iv_item_bg, deviceSerial);
        // Asynchronous; the image is set later only if the holder still shows this device.
        RequestParams params = EzHttpManager.captureCamera(deviceSerial, "1");
        x.http().post(params, new EzResultCallback<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Gson gson = new Gson();
                CapturePic capturePic = gson.fromJson(result, CapturePic.class);
                // The result is parsed even when the row has moved on; only the draw step is
                // skipped.
                if (!deviceSerial.equals(helper.itemView.getTag(R.id.iv_item_bg))) {
                    return;
                }
                // The code is compared as a string. Only "200" loads the returned picture URL into
                // the background image, with R.color.gray passed to the loader.
                if (capturePic.getCode().equals("200")) {
                    ImageView iv = helper.getView(R.id.iv_item_bg);
                    ImageLoadUtil.INSTANCE.load(HomeDeviceAdapter.this.mContext, capturePic.getData().getPicUrl(), iv,
                            0, R.color.gray);
                }
            }
        });
    }
}
