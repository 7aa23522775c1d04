/*
 * Lists the sensors of a gateway, showing each one's location, online status, type icon and an
 * armed/paused label for the selected defence mode. The mode and the gateway's online state are
 * adapter-wide fields, set through setDefenceMode and setGatewayIsOnline, and each setter redraws
 * every row. While the gateway is not marked online, every row reads as paused whatever the mode.
 * getDeviceImgId is static, so a detector type can be mapped to an icon without an adapter.
 */
package com.belviro.android.sensor.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.sensor.ezbean.SensorItemBean;
import com.belviro.android.sensor.ezbean.SensorType;

import java.util.List;

public class SensorDeviceAdapter extends BaseQuickAdapter<SensorItemBean.SensorItem, BaseViewHolder> {
    /**
     * Until setDefenceMode is called with 0, 8 or 16, no case in convert matches, and the defence
     * label keeps the text its layout or recycled view had.
     */
    private int mDefenceMode = -1;
    private boolean mGatewayOnline = false;

    public SensorDeviceAdapter(List<SensorItemBean.SensorItem> data) {
        super(R.layout.sensor_item, data);
    }

    public void setDefenceMode(int defenceMode) {
        this.mDefenceMode = defenceMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SensorItemBean.SensorItem item) {
        TextView deviceNameTv = helper.getView(R.id.name_device);
        helper.setText(R.id.name_device, item.getLocation());
        // An olStatus of 1 is treated as offline. The status text is made visible only then, so on
        // screen it always reads as the offline string.
        helper.setText(R.id.status_device, item.getOlStatus() == 1 ? mContext.getString(R.string.outline) : mContext.getString(R.string.online))
                .setVisible(R.id.status_device, item.getOlStatus() == 1 ? true : false);
        // The fresh params come from the ViewGroup.LayoutParams overload, so they carry only width
        // and height. Offline rows then add margins to sit the name above the status text. Online
        // rows center the name vertically instead, and both re-add RIGHT_OF to keep it beside the
        // icon. Rebuilding the params on every bind stops margins or centering from a previous
        // binding lingering on a recycled view.
        if (item.getOlStatus() == 1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(deviceNameTv.getLayoutParams());
            layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen8);
            layoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen4);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.icon_device);
            deviceNameTv.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(deviceNameTv.getLayoutParams());
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.icon_device);
            deviceNameTv.setLayoutParams(layoutParams);
        }
        // With the gateway offline, every row reads as paused, whatever the sensor's own flags
        // say.
        if (mGatewayOnline) {
            switch (mDefenceMode) {
                case SensorType.DEFENCE_ATHOME:
                    setDefenceStatus(item.getAtHomeEnable(), helper, item);
                    break;
                case SensorType.DEFENCE_OUTER:
                    setDefenceStatus(item.getOuterEnable(), helper, item);
                    break;
                case SensorType.DEFENCE_SLEEP:
                    setDefenceStatus(item.getSleepEnable(), helper, item);
                    break;
            }
        } else {
            helper.setText(R.id.defence_status, mContext.getString(R.string.defence_pause))
                    .setTextColor(R.id.defence_status, mContext.getResources().getColor(R.color.ble_rssi_text_color));
        }
        // The type is upper-cased so that lower- or mixed-case types still match the upper-case
        // constants.
        helper.setImageResource(R.id.icon_device, getDeviceImgId(item.getDetectorType().toUpperCase()));
    }

    /**
     * Unlisted types, such as GAS, FIRE, MOVE_MAGNETOMETER or KEYBOARD, fall back to the gateway
     * icon. For example, "PIR" gives device_infrared.
     */
    public static int getDeviceImgId(String deviceType) {
        int iconId = R.mipmap.ez_gateway_icon;
        switch (deviceType) {
            case SensorType.PIR://红外
                iconId = R.drawable.device_infrared;
                break;
            case SensorType.ALERTOR://ALERTOR 蜂鸣器
                iconId = R.drawable.device_alertor;
                break;
            case SensorType.CALLHELP://sos
                iconId = R.mipmap.device_callhelp;
                break;
            case SensorType.CURTAIN://窗帘
                iconId = R.drawable.device_curtain;
                break;
            case SensorType.TELECONTROL://遥控器
                iconId = R.drawable.device_remote;
                break;
            case SensorType.MAGNETOMETER://门磁
                iconId = R.drawable.device_door;
                break;
            case SensorType.WATERLOGGING://入水、浸水
                iconId = R.drawable.device_water;
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * An offline sensor reads as paused even when the mode's flag is 1. On an online sensor, a
     * status other than 0 or 1 changes nothing, so the label keeps its previous text and color.
     */
    public void setDefenceStatus(int status, BaseViewHolder helper, SensorItemBean.SensorItem item) {
        if (status == 0 || item.getOlStatus() == 1) {//离线 或 已撤防
            helper.setText(R.id.defence_status, mContext.getString(R.string.defence_pause))
                    .setTextColor(R.id.defence_status, mContext.getResources().getColor(R.color.ble_rssi_text_color));
        } else if (status == 1) {//已设防
            helper.setText(R.id.defence_status, mContext.getString(R.string.defence_ing))
                    .setTextColor(R.id.defence_status, mContext.getResources().getColor(R.color.ez_title_color_exp));
        }
    }

    /**
     * The flag is read only in convert, so the full redraw is what makes every row pick up the new
     * online state.
     */
    public void setGatewayIsOnline(boolean online) {
        this.mGatewayOnline = online;
        notifyDataSetChanged();
    }
}
