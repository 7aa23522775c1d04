/*
 * Handles incoming messages of the HMCS_AI_ER newest type and treats each one as a
 * DeviceNewMessage. The displayed content comes from the message's newest content. Instead of
 * building a chat entry, it posts the message's DeviceVo on the event bus. Bulk saving does
 * nothing, and the head picture is the logo resource id turned into a string. The alarm screen
 * counts as showing when DeviceAlarmNotificationActivity is the top activity.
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
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

public class XiaomengOnlineProcessor extends AbstractOtherMessageNotifyProcessor{
	private Gson gson = GsonUtils.getBasicGson();
	@Override
	public String getContend(SuperMessage newesVo) {
		 
		return ((DeviceNewMessage)newesVo).getNewestContent();
	}
	@Override
	public String[] getTypes() {
		return new String[] { EnumNewestType.HMCS_AI_ER.name()};
	}
	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return DeviceNewMessage.class;
	}
	@Override
	public String getNewestType() {
		return EnumNewestType.HMCS_AI_ER.name();
	}
	@Override
	protected ChatEntity saveAndUpdateMessageUI(SuperMessage supeMessage) {
		// Any message passed here must be a DeviceNewMessage, or the cast throws
		// ClassCastException.
		DeviceNewMessage deviceMessage = (DeviceNewMessage)supeMessage;
		DeviceVo deviceVo = deviceMessage.getDeviceVo();
		EventBusUtils.getInstance().post(deviceVo);
		// Returns null, so no chat entity is produced for this type; the event-bus post above is
		// the only effect.
		return null;
	}
	@Override
	protected String doGetTitle() {
		return	"小蒙在线";
	}
	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity newestLocalMessageEntity) {
		// Returns the numeric resource id in string form, whatever entity is passed in.
		return String.valueOf(R.mipmap.icon_xiaomeng_logo);
	}
	@Override
	public void saveOrUpdateMessages(List<? extends SuperMessage> messages) {
		
	}
	@Override
	public boolean ifActivityShow(SuperMessage message) {
		return TopActivityUtils.isTopActivy(NewApplication.instance, DeviceAlarmNotificationActivity.class.getName());
	}
}
