/*
 * Handles device messages of type DEVICE_MSG within the notification flow of
 * AbstractOtherMessageNotifyProcessor. The preview text is the message's newest content, the head
 * picture is a mipmap resource id written as a string, and the title is a fixed Chinese label.
 * saveAndUpdateMessageUI stores nothing: it forwards the message's DeviceVo over the event bus and
 * returns null. The alarm screen counts as showing only when DeviceAlarmNotificationActivity is
 * the top activity.
 */
package com.belviro.android.hmt.notify;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.DeviceNewMessage;
import com.belviro.android.hmt.entity.DeviceVo;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.storemonitor.view.DeviceAlarmNotificationActivity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

public class DeviceNewNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor {

    private Gson gson = GsonUtils.getBasicGson();

    @Override
    public String getContend(SuperMessage superMessage) {
        // Any SuperMessage that is not a DeviceNewMessage makes this cast throw
        // ClassCastException; getSongNetMessageClass names the same class.
        DeviceNewMessage deviceNewMessage = (DeviceNewMessage) superMessage;
        return deviceNewMessage.getNewestContent();
    }

    @Override
    public String[] getTypes() {
        return new String[]{ EnumMessageType.DEVICE_MSG.name()};
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return DeviceNewMessage.class;
    }

    @Override
    public String getNewestType() {
        return EnumNewestType.DEVICE_MSG.name();
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
        // The int resource id becomes its decimal string, so the head picture travels as text
        // holding the numeric id.
        return String.valueOf(R.mipmap.ic_hd_notice);
    }

    @Override
    protected ChatEntity saveAndUpdateMessageUI(SuperMessage superMessage) {
        DeviceVo deviceVo = ((DeviceNewMessage) superMessage).getDeviceVo();
        // Subscribers receive the DeviceVo itself, not the wrapping message, and the null return
        // means no ChatEntity is produced.
        EventBusUtils.getInstance().post(deviceVo);
        return null;
    }

    @Override
    public void saveOrUpdateMessages(List<? extends SuperMessage> superMessages) {
    }

    @Override
    public boolean ifActivityShow(SuperMessage message) {
        // True only while DeviceAlarmNotificationActivity is the application's top activity,
        // compared by class name.
        return TopActivityUtils.isTopActivy(NewApplication.instance, DeviceAlarmNotificationActivity.class.getName());
    }

    @Override
    protected String doGetTitle() {
        return "设备通知";
    }
}
