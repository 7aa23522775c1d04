/*
 * Binds a mixed list of three row kinds: title rows are left as laid out, recommended product rows
 * get a name, a formatted price and an image, and every other row is treated as a device. Device
 * rows are styled by which of two substrings their device type contains. The first kind asks the
 * server for a camera snapshot and paints it into the row background. The second kind records its
 * serial in the shared static SensorType.gatewaySerial. The adapter-wide type then replaces the
 * type icon and the settings icon, and the defence value picks the mode text.
 */
package com.belviro.android.agricultural.intelligent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.sensor.EzResultCallback;
import com.belviro.android.sensor.ezbean.CapturePic;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpManager;
import com.belviro.android.sensor.ezbean.SensorType;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

import org.xutils.x;

public class EzDeviceAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

    /**
     * Item-type ids returned by BaseMultiItem.getItemType(); the constructor maps each one to its
     * own row layout.
     */
    public static final int DEVICE_RECOMMEND_TITLE=1;

    public static final int DEVICE_RECOMMEND=5;

    public static final int DEVICE_EZ=2;

    /**
     * Adapter-wide mode from the constructor: 1 and 2 swap in a type icon and override the
     * settings icon in convert; other values keep the per-device icons.
     */
    private int type;

    /**
     * Starts true and is only read or changed through isEzEmpty/setEzEmpty; convert never looks at
     * it.
     */
    private boolean isEzEmpty=true;


    public EzDeviceAdapter(List<BaseMultiItem> datas,int type) {
        super(datas);
        this.type=type;
        addItemType(DEVICE_RECOMMEND, R.layout.item_ez_device_recommend_layout);
        addItemType(DEVICE_RECOMMEND_TITLE, R.layout.item_device_recomm_title_layout);
        addItemType(DEVICE_EZ, R.layout.ez_device_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseMultiItem baseItem) {
        if(baseItem.getItemType()==DEVICE_RECOMMEND_TITLE)
            return;
        if(baseItem.getItemType()==DEVICE_RECOMMEND){
            // Assumes every DEVICE_RECOMMEND item is a RowsBean, otherwise the cast throws
            // ClassCastException.
            RowsBean rowsBean = (RowsBean) baseItem;
            helper.setText(R.id.tv_device_name,rowsBean.getName());
            // The sell price is substituted into the sales_price format string.
            String price = String.format(mContext.getString(R.string.sales_price), rowsBean.getSellPrice());
            helper.setText(R.id.tv_device_price,price);
            ImageView imageView = helper.getView(R.id.iv_device_logo);
            ImageUtils.loadImg(mContext,imageView,rowsBean.getImage(),R.mipmap.info_background,R.mipmap.info_background);
            return;
        }
        // Any item type other than the two handled above, DEVICE_EZ included, falls through to
        // here and must be a DeviceItem.
        final EzDeviceListBean.DeviceItem deviceItem=(EzDeviceListBean.DeviceItem) baseItem;
        helper.setText(R.id.tv_device_name,deviceItem.getDeviceName());
        helper.addOnClickListener(R.id.device_setting_img);
        // Clears the snapshot serial tag before anything else, so a recycled holder stops
        // accepting a late snapshot for the camera it showed before; only captureCamera sets the
        // tag again.
        helper.itemView.setTag(R.id.iv_item_bg, null);
        // getDeviceType() must not be null. If it contains neither substring, neither branch runs
        // and these views keep the state from the layout or an earlier binding.
        if(deviceItem.getDeviceType().contains("C6H")){
            helper.setImageResource(R.id.device_setting_img, R.drawable.ez_setting);
            helper.setVisible(R.id.device_icon, false);
            helper.setVisible(R.id.tv_mode_show, false);
            // Status 0 shows the offline overlay with a clickable background; any other status
            // shows the clickable play icon instead. Clicks reach the adapter's item child click
            // listener.
            helper.setVisible(R.id.outline_rl, deviceItem.getStatus()==0)
                    .addOnClickListener(R.id.outline_bg);
            helper.setVisible(R.id.iv_play_icon, deviceItem.getStatus()!=0)
                    .addOnClickListener(R.id.iv_play_icon);

            captureCamera(helper,deviceItem.getDeviceSerial());

        }else if(deviceItem.getDeviceType().contains("A1C")){
            // A static value shared outside this adapter; when several rows match, the last one
            // bound wins.
            SensorType.gatewaySerial = deviceItem.getDeviceSerial();
            helper.setImageResource(R.id.device_setting_img, R.drawable.ez_detail);
            helper.setImageResource(R.id.iv_item_bg,R.drawable.ez_gateway_bg);
            helper.setVisible(R.id.device_icon, true);
            // Mode text is shown only while status is non-zero, the opposite of the offline
            // overlay.
            helper.setVisible(R.id.tv_mode_show, deviceItem.getStatus() != 0);
            helper.setVisible(R.id.outline_rl, deviceItem.getStatus()  == 0)
            .addOnClickListener(R.id.outline_bg);
            helper.setVisible(R.id.iv_play_icon, false);
        }

        // Runs after the device branches, so for type 1 or 2 these icons replace the settings
        // image set above.
        if(type==1){
            helper.setImageResource(R.id.iv_device_type, R.mipmap.icon_intelli_ez_camera);
            helper.setImageResource(R.id.device_setting_img, R.mipmap.icon_dot_more_black);
        }

        if(type==2){
            helper.setImageResource(R.id.iv_device_type, R.mipmap.icon_intelli_ez_gateway);
            helper.setImageResource(R.id.device_setting_img, R.mipmap.icon_dot_more_black);

        }
        // Maps defence to a mode label, for example 16 gives outside_mode. Any value other than 8,
        // 16 or 0 leaves modeStr null, which clears the text.
        int defence=deviceItem.getDefence();
        String modeStr=null;
        if(defence==8){
            modeStr =mContext.getString(R.string.athome_mode);
        }else if(defence==16){
            modeStr=mContext.getString(R.string.outside_mode);
        }else if(defence==0){
            modeStr=mContext.getString(R.string.sleep_mode);
        }
        helper.setText(R.id.tv_mode_show, modeStr);
    }

    /**
     * Tags the row with the serial, then posts the capture request. On success the response is
     * parsed with Gson. The result is dropped if the row has since been rebound to another serial.
     * The picture URL is loaded into the background only when the code is "200", with gray as the
     * placeholder.
     */
    private void captureCamera(final BaseViewHolder helper,final String deviceSerial) {
        helper.itemView.setTag(R.id.iv_item_bg, deviceSerial);
        x.http().post( EzHttpManager.captureCamera(deviceSerial,"1"),
                new EzResultCallback<String>(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        CapturePic capturePic=new Gson().fromJson(response,CapturePic.class);
                        // Compares the serial captured by this callback with the row's current
                        // tag. A holder recycled for another device, or for a non-camera row, has
                        // a different or null tag and is left alone.
                        if(!deviceSerial.equals(helper.itemView.getTag(R.id.iv_item_bg))){
                            return;
                        }
                        if(capturePic.getCode().equals("200")){
                            ImageView view = helper.getView(R.id.iv_item_bg);
                            ImageLoadUtil.INSTANCE.load(EzDeviceAdapter.this.mContext,capturePic.getData().getPicUrl(),view, 0, com.mingle.headsUp.R.color.gray);
                        }
                    }
                });
    }

    public boolean isEzEmpty() {
        return isEzEmpty;
    }

    public void setEzEmpty(boolean ezEmpty) {
        isEzEmpty = ezEmpty;
    }
}
