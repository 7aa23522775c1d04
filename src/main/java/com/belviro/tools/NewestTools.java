/*
 * Builds Newest summary records, one per conversation or notice, from incoming message objects,
 * and works out the short preview text each one shows. Most factory overloads start from a fresh
 * Newest with a count of 1 and the message time. The notice and friend-request overloads go
 * through createCommen, which also fills the preview via getContend; they then overwrite that
 * preview and set the Newest type. getContend takes the default tip for the message type from
 * NewestTypeTipsUtils.typeMap and replaces it with type-specific text for the cases it handles.
 * The private and group chat overloads leave the preview empty for the caller to fill in.
 */
package com.belviro.tools;

import com.belviro.common.ObjectUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.ConferenceGroupMessage;
import com.belviro.hmt.domain.ConferencePrivateMessage;
import com.belviro.hmt.domain.FirstCloudyPayNotice;
import com.belviro.hmt.domain.GovernmentAffairsNotice;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.GroupNotice;
import com.belviro.hmt.domain.LiveGroupMessage;
import com.belviro.hmt.domain.LivePrivateMessage;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.domain.RedPacketsGroupMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.domain.SelfCardGroupMessage;
import com.belviro.hmt.domain.SelfCardPrivateMessage;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.VideoChatPrivateMessage;
import com.belviro.hmt.domain.WorkNotice;
import com.belviro.hmt.vo.SuperMessage;

import java.util.Date;

public class NewestTools {
	
	
	/**
	 * Unlike the single-argument overload, the count, owner and friend name come from the
	 * arguments rather than the message, and the message's mark name is copied as well.
	 */
	public static Newest create(SuperPrivateMessage chatMessage,int num,String username,String friendname){
		Newest newest = new Newest();
		newest.setHeadPic(chatMessage.getHeadPic());
		newest.setType(EnumNewestType.PRVIVATE);
		newest.setCount(num);
		newest.setUsername(username);
		newest.setTime(chatMessage.getTime());//默认创建时提供的为接收消息的时间
		newest.setFriendname(friendname);//默认创建时提供的为接收消息的朋友名
		newest.setContend("");//消息内容由上层设置
		newest.setMarkName(chatMessage.getMarkName());//创建时给出markname 
		return newest;
	}

	//创建个人最新消息
	public static Newest create(SuperPrivateMessage chatMessage) {
		// The count starts at 1 and the owner and friend name come from the message itself; no
		// mark name is set here.
		Newest newest = new Newest();
		newest.setHeadPic(chatMessage.getHeadPic());
		newest.setType(EnumNewestType.PRVIVATE);
		newest.setCount(1);
		newest.setUsername(chatMessage.getUsername());
		newest.setTime(chatMessage.getTime());//默认创建时提供的为接收消息的时间
		newest.setFriendname(chatMessage.getFriendname());//默认创建时提供的为接收消息的朋友名
		newest.setContend("");//消息内容由上层设置
		return newest;
	}
	
	/**
	 * Preview limit in characters, counted after any prefix such as the share or red-packet tag; a
	 * 150-character chat text keeps only its first 100 characters.
	 */
	public static final Integer MAX_LETTER_LENGTH = 100;//消息摘要的最大长度
	
	/**
	 * Returns the preview text for a message. The typeMap lookup is the fallback, so a type
	 * without its own case, such as SEND_PIC, shows its mapped tip. A type missing from both the
	 * map and the switch yields null, which becomes the unknown-message text at the end. A message
	 * whose getType() is null throws at the lookup, and each case casts to a concrete message
	 * class, so the type must match the object's class.
	 */
	public static String getContend(SuperMessage superMessage){
		String contend = NewestTypeTipsUtils.typeMap.get(superMessage.getType().name());
		switch (superMessage.getType()) {
		case PRIVATE_CHAT:
			ChatMessage chatMessage = (ChatMessage)superMessage;
			// A chat message with null text replaces the map tip with null, so the result is the
			// unknown-message text rather than the chat tip.
			contend = chatMessage.getContend();
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		case SEND_PRIVATE_SHARE:
			SharePrivateMessage sharePrivateMessage = (SharePrivateMessage)superMessage;
			contend = "[分享] " + sharePrivateMessage.getTitle();
			
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		case SEND_PRIVATE_CARD:
			CardPrivateMessage privateCardMessage = (CardPrivateMessage)superMessage;
			// This private card preview is not cut to MAX_LETTER_LENGTH, and neither are the
			// self-card, conference and live previews below; only the group card preview is cut.
			contend = String.format("[好友推荐]%s(%s)",
					privateCardMessage.getCardUserName(), privateCardMessage.getCardNickName());
			break;
		case SEND_PRIVATE_SELF_CARD:
			SelfCardPrivateMessage selfCardPrivateMessage = (SelfCardPrivateMessage)superMessage;
			contend = String.format("[名片]%s", selfCardPrivateMessage.getRealName());
			break;
		case RED_PACEKTS:
			RedPacketsPrivateMessage privateRedPac = (RedPacketsPrivateMessage)superMessage;
			contend = "[红包]" + privateRedPac.getMark();
			
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		// The three group chat kinds share this branch and all are cast to GroupMessage;
		// AI_SERVICE_GROUP_CHAT has no typeMap entry of its own.
		case AI_SERVICE_GROUP_CHAT:
		case GROUP_CHAT:
		case AREA_GROUP_CHAT:
			GroupMessage groupMessage = (GroupMessage)superMessage;
			contend = groupMessage.getContend();
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		case SEND_CUSTOM_GROUP_SHARE:
		case SEND_AREA_GROUP_SHARE:
			ShareGroupMessage shareGroupMessage = (ShareGroupMessage)superMessage;
			contend = "[群分享] " + shareGroupMessage.getTitle();
			
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		case CUSTOM_GROUP_RED_PACEKTS:
		case AREA_GROUP_RED_PACEKTS:
			RedPacketsGroupMessage groupRedPac = (RedPacketsGroupMessage)superMessage;
			contend = "[红包]" + groupRedPac.getMark();
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		case SEND_CUSTOM_GROUP_CARD:
		case SEND_AREA_GROUP_CARD:
			CardGroupMessage cardGroupMessage = (CardGroupMessage)superMessage;
			contend = String.format("[好友推荐]%s(%s)",
					cardGroupMessage.getCardUserName(), cardGroupMessage.getCardNickName());
			if(!ObjectUtils.isStrNULL(contend)&&contend.length()>MAX_LETTER_LENGTH)
				contend =  contend.substring(0, MAX_LETTER_LENGTH);
			break;
		case SEND_AREA_GROUP_SELF_CARD:
		case SEND_CUSTOM_GROUP_SELF_CARD:
			SelfCardGroupMessage selfCardGroupMessage = (SelfCardGroupMessage)superMessage;
			contend = String.format("[名片]%s", selfCardGroupMessage.getRealName());
			break;
		case SEND_PRIVATE_VIDEO_CHAT:
			// The cast still requires a VideoChatPrivateMessage, even though the preview is fixed
			// text.
			VideoChatPrivateMessage videoChatPrivateMessage = (VideoChatPrivateMessage)superMessage;
			contend = "[视频通话]";
			break;
		case SEND_PRIVATE_CONFERENCE:
			ConferencePrivateMessage conferencePrivateMessage = (ConferencePrivateMessage)superMessage;
			contend = String.format("[会议]%s", conferencePrivateMessage.getConferenceModelTitle());
			break;
		case SEND_CUSTOM_GROUP_CONFERENCE:
		case SEND_AREA_GROUP_CONFERENCE:
			ConferenceGroupMessage conferenceGroupMessage = (ConferenceGroupMessage)superMessage;
			contend = String.format("[会议]%s", conferenceGroupMessage.getConferenceModelTitle());
			break;
		case SEND_PRIVATE_LIVE:
			LivePrivateMessage livePrivateMessage = (LivePrivateMessage)superMessage;
			contend = String.format("[直播]%s", livePrivateMessage.getLiveModelTitle());
			break;
		case SEND_CUSTOM_GROUP_LIVE:
		case SEND_AREA_GROUP_LIVE:
			LiveGroupMessage liveGroupMessage = (LiveGroupMessage)superMessage;
			contend = String.format("[直播]%s", liveGroupMessage.getLiveModelTitle());
			break;
		// Any other type keeps its typeMap tip, or null when it has none.
		default:
			
		}
		if(contend == null) 
			return "[未知消息]";
		else 
			return contend;
	}
	
	//创建群聊最新消息
	public static Newest create(SuperGroupMessage groupMessage) {
		// Group records store the group's area as the group id and the group name as the mark
		// name; no username is set here.
		Newest newest = new Newest();
		newest.setHeadPic(groupMessage.getHeadPic());
		newest.setType(EnumNewestType.GROUP);
		newest.setCount(1);	
		newest.setTime(groupMessage.getTime());
		newest.setGroupid(groupMessage.getArea());
		newest.setContend("");//内容交由上层设置
		newest.setMarkName(groupMessage.getGroupName());
		
		// The at-flag and the message's mark name, stored as atMarkName, are copied only when the
		// flag is true; otherwise the Newest keeps its own defaults.
		if(groupMessage.isIfAt()) {
			newest.setIfAt(groupMessage.isIfAt());
			newest.setAtMarkName(groupMessage.getMarkName());
		}
		return newest;
	}
	
	//创建红包
	public static Newest create(RedPacketsMessage redPacketsMessage) {
		// Unlike the chat overloads, this one computes the preview right away through getContend,
		// which casts by message type, so the red-packet type must match the object's class.
		Newest newest = new Newest();
		newest.setCount(1);
		newest.setUsername(redPacketsMessage.getUsername());
		newest.setTime(redPacketsMessage.getTime());
		newest.setFriendname(redPacketsMessage.getFriendname());
		newest.setContend(NewestTools.getContend(redPacketsMessage));
		newest.setHeadPic(redPacketsMessage.getHeadPic());
		newest.setGroupid(redPacketsMessage.getGrouparea());
		
			// A SELF_SEND packet is filed as a private conversation and any other send type as a
			// group one; the group id is copied in both cases.
			if (redPacketsMessage.getSendtype() == EnumSendtype.SELF_SEND)
				newest.setType(EnumNewestType.PRVIVATE);
			else
				newest.setType(EnumNewestType.GROUP);
				
		
		return newest;
	}
	
	//创建待验证消息
	public static Newest create(AddFriendNewMessage addFriendNewMessage) {
		// createCommen has already run getContend; its preview is replaced straight away with the
		// mark name followed by the waiting-for-validation text.
		Newest newest = createCommen(addFriendNewMessage);
		newest.setContend(addFriendNewMessage.getMarkName() + "等待验证");
		newest.setType(EnumNewestType.VALIDATE);
		return newest;
	}
	
	//推送请求加为好友给对方
	public static Newest createWithUserName(AddFriendNewMessage addFriendNewMessage,String username) {
		// The username passed in replaces the message's username, so the record belongs to the
		// given user instead of the sender.
		Newest newest = createCommen(addFriendNewMessage);
		newest.setContend(addFriendNewMessage.getMarkName() + "请求添加您为好友");
		newest.setType(EnumNewestType.VALIDATE);
		newest.setUsername(username);
		return newest;
	}
	
	/**
	 * The preview is supplied by the caller, and the owner is reassigned to the given username.
	 */
	public static Newest create(AddFriendNewMessage addFriendNewMessage,String contend,String username) {
		Newest newest = createCommen(addFriendNewMessage);
		newest.setContend(contend);
		newest.setType(EnumNewestType.VALIDATE);
		newest.setUsername(username);
		return newest;
	}
	
	public static Newest create(AddFriendNewMessage addFriendNewMessage,String contend) {
		// The same as above, but the owner stays as the message's username.
		Newest newest = createCommen(addFriendNewMessage);
		newest.setContend(contend);
		newest.setType(EnumNewestType.VALIDATE);
		return newest;
	}
	
	//创建指定类型的通知消息
	public static Newest create(String contend,String username,EnumNewestType enumNewestType) {
		// Builds a notice with no source message: the time is the current moment formatted by
		// TimeUtils.getAllDateTime, and no head picture is set. The username is assigned twice
		// with the same value.
		Newest newest = new Newest();
		newest.setCount(1);	
		newest.setUsername(username);//创建时给出username 
		newest.setTime(TimeUtils.getAllDateTime(new Date()));//创建时给出最新时间为当前时间
		newest.setContend(contend);
		newest.setType(enumNewestType);
		newest.setUsername(username);
		return newest;
	}
	
	//创建支付消息提醒
	public static Newest create(FirstCloudyPayNotice notice) {
		// The preview comes from the sub-notice that matches the message type. A pay-notice type
		// outside these six branches keeps the getContend result from createCommen. Each branch
		// reads its sub-notice directly, so that sub-notice must be present for its type.
		Newest newest = createCommen(notice);
		if(EnumMessageType.MESSAGE_QR_PAY_NOTICE == notice.getType()) {
			newest.setContend(notice.getQrPayNotice().getTitle());
		}else if(EnumMessageType.REFUND_NOTICE == notice.getType()) {
			newest.setContend("退款通知");
		}else if(EnumMessageType.MESSAGE_WITHDRAWS_NOTICE == notice.getType()) {
			newest.setContend(notice.getWithdrawalsNotice().getTitle());
		}else if(EnumMessageType.MESSAGE_RECHARGE_NOTICE == notice.getType()) {
			newest.setContend(notice.getRechargeNotice().getTitle());
			
		}else if(EnumMessageType.MESSAGE_SHOP_PAY_NOTICE == notice.getType()) {
			//商城订单支付成功消息
			newest.setContend(notice.getShopPayNotice().getTitle());
			
		}else if(EnumMessageType.MESSAGE_SHOP_REFUND_NOTICE == notice.getType()) {
			//商城订单退款成功消息
			newest.setContend(notice.getShopRefundNotice().getTitle());
		}
		newest.setType(EnumNewestType.FIRST_CLOUDY_PAY_NOTICE);
		return newest;
	}
	
	//创建系统通知消息
	public static Newest create(SystemNotice systemNotice) {
		// The notice title becomes the preview.
		Newest newest = createCommen(systemNotice);
		newest.setContend(systemNotice.getTitle());
		newest.setType(EnumNewestType.SYSTEM_NOTICE);
		return newest;
	}
	
	//创建工作通知消息
	public static Newest create(WorkNotice workNotice) {
		// Work notices use the message content as the preview rather than a title.
		Newest newest = createCommen(workNotice);
		newest.setContend(workNotice.getContend());
		newest.setType(EnumNewestType.WORK_NOTICE);
		return newest;
	}
	
	//政务消息
	public static Newest create(GovernmentAffairsNotice governmentAffairsNotice) {
		// The title becomes the preview, filed under the government-affairs type.
		Newest newest = createCommen(governmentAffairsNotice);
		newest.setContend(governmentAffairsNotice.getTitle());
		newest.setType(EnumNewestType.GOVERNMENT_AFFAIRS_NOTICE);
		return newest;
	}
	
	//以下是复用代码
	
	private static Newest createCommen(SuperMessage superMessage) {
		// Shared start for notice-style records: count 1, owner, time, head picture and a
		// getContend preview. It never sets the Newest type, so every caller sets it afterwards. A
		// null message time is replaced by the current time.
		Newest newest = new Newest();
		newest.setCount(1);	
		newest.setUsername(superMessage.getUsername());//创建时给出username 
		if (superMessage.getTime()==null) {
			newest.setTime(TimeUtils.getAllDateTime(new Date()));//创建时给出最新时间为当前时间
		} else {
			newest.setTime(superMessage.getTime());
		}
		newest.setContend(getContend(superMessage));
		newest.setHeadPic(superMessage.getHeadPic());
		return newest;		
	}
	
	/**
	 * Builds group-notice previews from the handler's name (dealname), the member's name and the
	 * group name. Notice types without a case keep the getContend preview from createCommen.
	 */
	public static Newest create(GroupNotice notice) {
		Newest newest = createCommen(notice);
		newest.setType(EnumNewestType.GROUP_NOTICE);
		switch (notice.getNoticeType()) {
		case JOIN:
			newest.setContend(notice.getDealname()+"申请加入 "+notice.getGroupName());
			break;
		case REFUSE_JOIN:
			// When the affected member is the recipient, the text addresses them directly;
			// otherwise it names the member. A null membername throws here.
			if(notice.getMembername().equals(notice.getUsername())){
				newest.setContend(notice.getDealname()+"拒绝你加入 "+notice.getGroupName());
			}else {
				newest.setContend(notice.getDealname()+"拒绝"+notice.getMembername()+"加入 "+notice.getGroupName());
			}
			break;
		case DISMISS:
			newest.setContend(notice.getGroupName()+" 已被群主解散");
			break;
		case INVITE:
			newest.setContend(notice.getDealname()+"邀请你加入 "+notice.getGroupName());
			break;
		case EXIT:
			newest.setContend(notice.getMembername()+"退出 "+notice.getGroupName());
			break;
		case SET_ADMINISTRATOR:
			newest.setContend(notice.getDealname()+"已将你设置为 "+notice.getGroupName()+" 管理员");
			break;
		case REMOVE_ADMINISTRATOR:
			newest.setContend(notice.getDealname()+"将你移除 "+notice.getGroupName()+" 管理员");
			break;
		case REMOVE:
			// Uses the same recipient check as the refusal case to choose between second-person
			// wording and naming the member.
			if(notice.getMembername().equals(notice.getUsername())){
				newest.setContend("你已被"+notice.getDealname()+"移出 "+notice.getGroupName());
			}else {
				newest.setContend(notice.getMembername()+"已被"+notice.getDealname()+"移出 "+notice.getGroupName());
			}
			break;
		}
		return newest;
	}
	
	public static void main(String[] args) {
	}
	
}
