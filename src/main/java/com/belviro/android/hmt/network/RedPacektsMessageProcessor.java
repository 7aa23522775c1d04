/*
 * Turns red-packet events into chat notifications or in-chat tips. receiveMessage first lets
 * prcocessOtherTips claim the two receipt types, "someone received your packet" and "you received
 * a packet". Those become a tip posted as chat history only when the matching conversation is
 * open, and are dropped otherwise. Every other message type is converted by RedPacketsMessageUtils
 * and handed to MessageNotifyManager. otherReceiveSucess builds one receipt message per username,
 * and the static setContent fills display text on a MyChatMessage for the three packet message
 * types.
 */
package com.belviro.android.hmt.network;

import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatHistoryEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.android.hmt.entity.RedPacektsTipsEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.tool.TimeTools;
import com.belviro.android.hmt.util.RedPacketsMessageUtils;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumPacketsType;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Processor("RedPacektsMessageProcessor")
public class RedPacektsMessageProcessor extends BaseSuperProcessor{

    @InvokeMethod("otherReceiveSucess")
    public void otherReceiveSucess(RedPackets soruceRedPackets,List<String> usernames) throws ParseException{
        // Each username gets its own receipt message, so three receivers give three tips; an empty
        // list does nothing.
        for(String username:usernames){
            RedPacketsMessage message=createMessage(soruceRedPackets,username,EnumMessageType.PACEKTS_OHTER_RECEIVE_SUCESS);
            receiveMessage(message);
        }
    }

	/**
	 * The given username is used as both sender and mark name, so the tip shows that user's name.
	 * The time is the current local time, not the packet's own time.
	 */
	private RedPacketsMessage createMessage(RedPackets soruceRedPackets,String sendUsername,EnumMessageType messageType){
		RedPacketsMessage message=new RedPacketsMessage();
		message.setUsername(sendUsername);
		message.setFriendname(soruceRedPackets.getFriendname());
		message.setPacektid(soruceRedPackets.getId());
		message.setPackettype(soruceRedPackets.getPackettype());
		message.setSendtype(soruceRedPackets.getSendtype());
		message.setStatus(EnumMessageStatus.NOT_READ);
		message.setType(messageType);
		message.setMark(soruceRedPackets.getRemark());
		message.setGrouparea(soruceRedPackets.getGroupmark());
		message.setGroupareaname(soruceRedPackets. getGroupName());
		message.setMarkName(sendUsername);
		message.setTime(TimeTools.getAllDateTime(new Date()));
		return message;
	}

    @InvokeMethod("receiveMessage")
    public void receiveMessage(final RedPacketsMessage redPacketsMessage) throws ParseException{
		// A true result means the message was fully handled or deliberately discarded, so it skips
		// the normal notification path.
		if(prcocessOtherTips(redPacketsMessage)){
			return;
		}

		SuperMessage superMessage = RedPacketsMessageUtils.createMessage(redPacketsMessage);
		MessageNotifyManager.INSTANCE.inMessage(superMessage);
    }

	private boolean prcocessOtherTips(RedPacketsMessage redPacketsMessage){
		String tips=null;
		if(redPacketsMessage.getType()==EnumMessageType.PACEKTS_OHTER_RECEIVE_SUCESS){
			// The mark name wins over the friend name, and the result is shortened by
			// checkNameLength.
			tips=checkNameLength(redPacketsMessage.getMarkName()!=null?redPacketsMessage.getMarkName():redPacketsMessage.getFriendname())+"领取了你的";

		}else if(redPacketsMessage.getType()==EnumMessageType.PACEKTS_SELF_RECEIVE_SUCESS){
			tips="您领取了"+checkNameLength(redPacketsMessage.getMarkName()!=null?redPacketsMessage.getMarkName():redPacketsMessage.getFriendname())+"的";
		}

		// Tips are set only for the two receipt types; any other type returns false and goes to
		// normal notification.
		if(!TextUtils.isEmpty(tips)) {
			// With no conversation open, the receipt is dropped: it is neither stored nor
			// notified.
			if(TextUtils.isEmpty(NewApplication.instance.getCurrentTalkToUniqueId())){
				return true;
			}
			// For a private packet the open conversation must be the friend. Group and
			// custom-group packets are compared against the group area id instead, and they also
			// switch the message type.
			boolean flag = NewApplication.instance.getCurrentTalkToUniqueId().equals(redPacketsMessage.getFriendname());
			EnumLocalMessageType messageType = EnumLocalMessageType.MESSAGE_PRIVATE;
			if (EnumSendtype.GROUP_SEND.equals(redPacketsMessage.getSendtype())) {
				messageType = EnumLocalMessageType.MESSAGE_AREA_GROUP;
				flag = NewApplication.instance.getCurrentTalkToUniqueId().equals(redPacketsMessage.getGrouparea());
			}else if (EnumSendtype.CUSTOM_GROUP_SEND.equals(redPacketsMessage.getSendtype())){
				messageType = EnumLocalMessageType.MESSAGE_CUSTOM_GROUP;
				flag = NewApplication.instance.getCurrentTalkToUniqueId().equals(redPacketsMessage.getGrouparea());
			}
			if(!flag){
				return true;
			}
			// The date comes from parsing the message's time string, so a malformed time throws
			// ParseException out of receiveMessage.
			ChatEntity chatEntity = new RedPacektsTipsEntity.Builder()
					.redPacketId(redPacketsMessage.getPacektid())
					.redPacetksType(redPacketsMessage.getPackettype().name())
					.tips(tips)
					.clickTips("红包")
					.groupId(redPacketsMessage.getGrouparea())
					.friendName(redPacketsMessage.getFriendname())
					.subType(EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS)
					.messageType(messageType)
				.date(TimeTools.parseAllDateTime(redPacketsMessage.getTime()))
					.build();
			List<ChatEntity> messages = new ArrayList<>();
			messages.add(chatEntity);
			// The tip is posted as a one-entry chat history event.
			EBChatHistoryEvent chatHistoryEvent = new EBChatHistoryEvent(messages, true, false);
			EventBusUtils.getInstance().post(chatHistoryEvent);
			return true;
		}
		return false;
	}


	/**
	 * Sets the type, local type and text on myChatMessage. Any type other than the three handled
	 * here leaves it untouched.
	 */
	public static void setContent(RedPacketsMessage redPacketsMessage,MyChatMessage myChatMessage){

		if(redPacketsMessage.getType()==EnumMessageType.RED_PACEKTS){
			myChatMessage.setType(EnumMessageType.RED_PACEKTS);
			myChatMessage.setLocalMessageType(EnumLocalMessageType.REDPACKETS);
			// Normal and lucky packets show their remark, or a default prompt when the remark is
			// null. Every other packet type shows empty text.
			if(redPacketsMessage.getPackettype().equals(EnumPacketsType.RED_PACKETS_NORMAL)
					||redPacketsMessage.getPackettype().equals(EnumPacketsType.RED_PACKETS_FOR_LUCKY)){
				if(redPacketsMessage.getMark()==null){
					myChatMessage.setContend("发红包啦，快点拆开看看吧");
				}else{
					myChatMessage.setContend(redPacketsMessage.getMark());
				}

			}else{
				myChatMessage.setContend("");
			}

		}else if(redPacketsMessage.getType()==EnumMessageType.PACEKTS_OHTER_RECEIVE_SUCESS){
			myChatMessage.setType(EnumMessageType.PACEKTS_OHTER_RECEIVE_SUCESS);
			myChatMessage.setLocalMessageType(EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS);
			// The mark-name text is built only when a mark name exists. The friend-name text is
			// always built, so friendname must be non-null.
			receieveRedContent(redPacketsMessage, redPacketsMessage.getMarkName()==null?null:checkNameLength(redPacketsMessage.getMarkName())+"领取了你的", checkNameLength(redPacketsMessage.getFriendname())+"领取了你的",myChatMessage);
		}else if(redPacketsMessage.getType()==EnumMessageType.PACEKTS_SELF_RECEIVE_SUCESS){
			myChatMessage.setLocalMessageType(EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS);
			myChatMessage.setType(EnumMessageType.PACEKTS_SELF_RECEIVE_SUCESS);
			receieveRedContent(redPacketsMessage,redPacketsMessage.getMarkName()==null?null:"您领取了"+checkNameLength(redPacketsMessage.getMarkName())+"的", "您领取了"+checkNameLength(redPacketsMessage.getFriendname())+"的",myChatMessage);
		}
	}

	/**
	 * Names longer than 8 characters become their first 7 plus "...". For example, a 10-character
	 * name comes out as 7 characters and three dots, while an 8-character name is kept whole.
	 */
	private static String checkNameLength(String name){
		if(name.length()>8){
			return name.substring(0, 7)+"...";
		}else{
			return name;
		}
	}

	/**
	 * Makes the same markName test as the callers, so the personal text passed as null is never
	 * the one chosen.
	 */
	private static void receieveRedContent(RedPacketsMessage redPacketsMessage,String personalContend,String groupContend,MyChatMessage myChatMessage){
		if (redPacketsMessage.getMarkName()!=null){
			myChatMessage.setContend(personalContend);
		}
		else{
			myChatMessage.setContend(groupContend);
		}
	}

}
