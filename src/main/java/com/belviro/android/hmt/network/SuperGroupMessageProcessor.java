/*
 * Handles group-chat callbacks. Forward results go to the share screen's static instance. A shared
 * picture URL is made absolute and sent to the system sheet, SMS or a named platform through
 * ShareTools. Unchecked messages are saved through MessageContext. Revoke outcomes are posted on
 * the event bus and then applied through MessageContext. The class is a PlatformActionListener so
 * it can be handed to ShareTools.sharePic as the callback.
 */
package com.belviro.android.hmt.network;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatHistoryRevokeFailtureEvent;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatRevokeMessageVo;
import com.belviro.android.hmt.entity.ChatRevokeUserEvent;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

@Processor("SuperGroupMessageProcessor")
public class SuperGroupMessageProcessor implements PlatformActionListener {

	/** 聊天转发接口 **/
	@InvokeMethod("forwardSucess")
	public void forwardSucess(final SuperGroupMessage message) {
		if (ShareActivity.sendInstance != null) {
			ShareActivity.sendInstance.forwardSucess(message);
		}
	}

	/**
	 * Batch overload under the same invoke name; the list goes to the share screen's
	 * group-specific handler.
	 */
	@InvokeMethod("forwardSucess")
	public void forwardSucess(final List<SuperGroupMessage> lists) {
		if (ShareActivity.sendInstance != null) {
			ShareActivity.sendInstance.forwardGroupSucess(lists);
		}
	}

	@InvokeMethod("sharePicSucess")
	public void sharePicSucess(String url, String platformType) {

		// A URL that does not start with UrlTools.httpProtocol is taken as relative and gets
		// MyApplication.HMT_HOST in front. For example "/a.png" becomes HMT_HOST + "/a.png". A
		// null url throws here.
		if (!url.startsWith(UrlTools.httpProtocol)) {
			url = MyApplication.HMT_HOST + url;
		}
		String content = "【图片】 " + url
				+ "" + " (分享@示例应用客户端)";
		// The literals are compared with equals, so a null platformType falls to the last branch.
		// Any value other than "MORE" or "SMS" is passed to ShareTools.sharePic as the platform,
		// with this object as listener.
		if ("MORE".equals(platformType)) {
			ShareTools.shareSystem(null, content);
		} else if ("SMS".equals(platformType)) {
			ShareTools.shareSms(null, content);
		} else {
			ShareTools.sharePic(platformType, url, this);
		}
	}

	@InvokeMethod("sharePicFailture")
	public void sharePicFailture(String msg) {
		// The toast needs a Context, so the message is shown only while the share screen instance
		// is held.
		if (ShareActivity.sendInstance != null) {
			ToastTools.show(ShareActivity.sendInstance, msg);
		}
	}


	/** 转发接口 结束 */
	@InvokeMethod("noCheckMessage")
	public void noCheckMessage(List<SuperMessage> messages) throws ParseException{
		MessageContext.INSTANCE.saveHistoryAndUpdateUI(messages, false);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

	}

	

	@Override
	public void onCancel(Platform platform, int action) {

	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {

	}

	/** 撤回消息 **/
	@InvokeMethod("revokeSucess")
	public void revokeSucess(SuperGroupMessage groupMessage, Integer revokeMsgType) {
		// The event is posted before MessageContext applies the revoke. true marks a revoke that
		// succeeded for this client, while revoke below passes false.
		EventBusUtils.getInstance().post(new ChatRevokeMessageVo(revokeMsgType));
		MessageContext.INSTANCE.revokeGroupSucess(groupMessage, true);
	}

	@InvokeMethod("revokeFailture")
	public void revokeFailture(String msg) {
		EventBusUtils.getInstance().post(new EBChatHistoryRevokeFailtureEvent(msg));
	}

	@InvokeMethod("revoke")
	public void revoke(SuperGroupMessage groupMessage, String revokeName) {
		// A revoke made by someone else: the revoker's name goes out as an event, then the same
		// MessageContext call runs with false.
		EventBusUtils.getInstance().post(new ChatRevokeUserEvent(revokeName));
		MessageContext.INSTANCE.revokeGroupSucess(groupMessage, false);
	}

	private String getGroupId(SuperMessage model){
		EnumMessageType type = model.getType();
		String groupId;
		// The message's type decides where the group id is read. All group chat and group media
		// types cast to SuperGroupMessage for getGroupid. A red packet casts to RedPacketsMessage
		// for getGrouparea. Any other type, including null, gives "". A type that does not match
		// the object's class throws ClassCastException.
		if (type == EnumMessageType.AREA_GROUP_CHAT||
				type == EnumMessageType.GROUP_CHAT||
				type == EnumMessageType.SEND_AREA_GROUP_PIC || type == EnumMessageType.SEND_CUSTOM_GROUP_PIC||
				type == EnumMessageType.SEND_AREA_GROUP_VOICE || type == EnumMessageType.SEND_CUSTOM_GROUP_VOICE||
				type == EnumMessageType.SEND_AREA_GROUP_VIDEO || type == EnumMessageType.SEND_CUSTOM_GROUP_VIDEO||
				type == EnumMessageType.SEND_AREA_GROUP_FILE || type == EnumMessageType.SEND_CUSTOM_GROUP_FILE||
				type == EnumMessageType.SEND_AREA_GROUP_SHARE || type == EnumMessageType.SEND_CUSTOM_GROUP_SHARE||
				type == EnumMessageType.SEND_AREA_GROUP_CARD || type == EnumMessageType.SEND_CUSTOM_GROUP_CARD ||
				type == EnumMessageType.SEND_CUSTOM_GROUP_LIVE ||
				type == EnumMessageType.SEND_AREA_GROUP_LIVE
		) {
			groupId = ((SuperGroupMessage)model).getGroupid();

		}else if(type == EnumMessageType.RED_PACEKTS) {
			RedPacketsMessage redPackets = (RedPacketsMessage) model;
			groupId = redPackets.getGrouparea();
		}else{
			groupId = "";
		}
		return groupId;
	}
}
