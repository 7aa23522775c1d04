/*
 * Handles private-chat callbacks on the same pattern as the group processor. Forwards go to the
 * share screen's static instance, and shared pictures are made absolute and sent through
 * ShareTools. Unchecked messages are saved through MessageContext. Revokes go through
 * MessageContext's private path. Two private helpers read or set a message's friend name according
 * to its EnumMessageType, casting to the matching message class. A database manager is taken from
 * the Dbutils singleton when the processor is built.
 */
package com.belviro.android.hmt.network;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatHistoryRevokeFailtureEvent;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatRevokeMessageVo;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.FilePrivateMessage;
import com.belviro.hmt.domain.LivePrivateMessage;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.VideoPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;

@Processor("SuperPrivateMessageProcessor")
public class SuperPrivateMessageProcessor implements PlatformActionListener {
	/**
	 * Initialised once per processor instance from Dbutils.getInstance(), when the object is
	 * constructed.
	 */
	DbManager dm = Dbutils.getInstance().getDM();

	/** 聊天转发接口 **/
	@InvokeMethod("forwardSucess")
	public void forwardSucess(SuperPrivateMessage message) {
		if (ShareActivity.sendInstance != null) {
			ShareActivity.sendInstance.forwardSucess(message);
		}

	}

	/**
	 * Batch overload under the same invoke name; the list goes to the share screen's
	 * private-specific handler.
	 */
	@InvokeMethod("forwardSucess")
	public void forwardSucess(final List<SuperPrivateMessage> lists) {
		if (ShareActivity.sendInstance != null) {
			ShareActivity.sendInstance.forwardPrivateSucess(lists);
		}
	}

	@InvokeMethod("sharePicSucess")
	public void sharePicSucess(String url, String platformType) {

		// Relative URLs get MyApplication.HMT_HOST in front, so "/a.png" becomes HMT_HOST +
		// "/a.png". A null url throws.
		if (!url.startsWith(UrlTools.httpProtocol)) {
			url = MyApplication.HMT_HOST + url;
		}
		String content = "【图片】 " + url
				+ "" + " (分享@示例应用客户端)";
		// equals on the literal lets a null platformType fall through to sharePic. Any
		// unrecognised value is treated as a platform name there, with this object as listener.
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
	public void revokeSucess(SuperPrivateMessage privateMessage, Integer revokeMsgType) {
		// The event is posted first, then MessageContext applies the revoke with true for a revoke
		// that succeeded here.
		EventBusUtils.getInstance().post(new ChatRevokeMessageVo(revokeMsgType));
		MessageContext.INSTANCE.revokePrivateSucess(privateMessage, true);
	}

	@InvokeMethod("revokeFailture")
	public void revokeFailture(String msg) {
		EventBusUtils.getInstance().post(new EBChatHistoryRevokeFailtureEvent(msg));
	}

	@InvokeMethod("revoke")
	public void revoke(SuperPrivateMessage privateMessage) {
		// A revoke from the other side: unlike the group processor, no event is posted, and
		// MessageContext gets false.
		MessageContext.INSTANCE.revokePrivateSucess(privateMessage, false);
	}

	/**
	 * Reads the friend name from the concrete class that matches the message type. Switching on a
	 * null type throws NullPointerException. A type with no case leaves the result as "".
	 */
	private String getFriendName(SuperMessage model){
		EnumMessageType type = model.getType();
		String friendName = "";
		switch (type){
			case PRIVATE_CHAT:
				friendName = ((ChatMessage)model).getFriendname();
				break;
			case SEND_PIC:
				friendName = ((PicUploadMessage)model).getFriendname();
				break;
			case SEND_VOICE_MESSAGE:
				friendName = ((RecoderVoiceMessage)model).getFriendname();
				break;
			case SEND_PRIVATE_VIDEO:
				friendName = ((VideoPrivateMessage)model).getFriendname();
				break;
			case SEND_PRIVATE_FILE:
				friendName = ((FilePrivateMessage)model).getFriendname();
				break;
			case SEND_PRIVATE_SHARE:
				friendName = ((SharePrivateMessage)model).getFriendname();
				break;
			case SEND_PRIVATE_CARD:
				friendName = ((CardPrivateMessage)model).getFriendname();
				break;
			// Here a red packet is cast to RedPacketsMessage, whereas loadMessage casts the same
			// type to RedPacketsPrivateMessage.
			case RED_PACEKTS:
				friendName = ((RedPacketsMessage)model).getFriendname();
				break;
				case SEND_PRIVATE_LIVE:
					friendName = ((LivePrivateMessage)model).getFriendname();
					break;
		}
		return friendName;
	}

	/**
	 * 服务器获取值判断赋值
	 * @param model
	 */
	private void loadMessage(SuperMessage model) {
		EnumMessageType type = model.getType();
		// For the private types listed, plus red packets below, a message sent by another user
		// gets that sender's username as its friend name. For example, sender "a" seen by current
		// user "b" gets friendname "a". Messages sent by the current user keep their friend name.
		// SEND_PRIVATE_LIVE is not listed here, so it is left unchanged.
		if (type == EnumMessageType.PRIVATE_CHAT||
				type == EnumMessageType.SEND_PIC||
				type == EnumMessageType.SEND_VOICE_MESSAGE||
                type == EnumMessageType.SEND_PRIVATE_VIDEO||
                type == EnumMessageType.SEND_PRIVATE_FILE||
                type == EnumMessageType.SEND_PRIVATE_SHARE||
                type == EnumMessageType.SEND_PRIVATE_CARD) {
			SuperPrivateMessage chat = (SuperPrivateMessage) model;
			// A null username throws here, and so does a missing current user.
			if (!chat.getUsername().equals(NewApplication.instance.getCurrentUser().getName())) {
				chat.setFriendname(chat.getUsername());
			}
		}else if (type == EnumMessageType.RED_PACEKTS) {
			RedPacketsPrivateMessage redPackets = (RedPacketsPrivateMessage) model;
			if (!redPackets.getUsername().equals(NewApplication.instance.getCurrentUser().getName())) {
				redPackets.setFriendname(redPackets.getUsername());
			}
		}
	}
}
