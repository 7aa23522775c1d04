/*
 * Builds NewestVo summary objects from incoming private, group and red-packet messages, friend
 * requests, system, work, payment and group notices, and from stored Newest records. Each create
 * overload picks the concrete NewestVo subtype, copies time and head picture, and writes a
 * one-line preview text into contend, chosen from the source's enum type. Overloads built from a
 * single incoming message or notice set count to 1, while the Newest overload copies the stored
 * count and other fields instead. Group summaries also get a custom or area group type, taken from
 * the message type or from the shape of the group id. All methods are static and share no state.
 */
package com.belviro.tools;

import com.belviro.enums.EnumGroupType;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.AddFriendMessage;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.FirstCloudyPayNotice;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.GroupNotice;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.WorkNotice;
import com.belviro.hmt.vo.newest.FirstCloudyPayNewestVo;
import com.belviro.hmt.vo.newest.GovernmentAffairsNoticeNewestVo;
import com.belviro.hmt.vo.newest.GroupNewestVo;
import com.belviro.hmt.vo.newest.GroupNoticeNewestVo;
import com.belviro.hmt.vo.newest.I369NewestVo;
import com.belviro.hmt.vo.newest.NewestVo;
import com.belviro.hmt.vo.newest.NewsNewestVo;
import com.belviro.hmt.vo.newest.OfficailAccountsNewestVo;
import com.belviro.hmt.vo.newest.PrivateNewestVo;
import com.belviro.hmt.vo.newest.SystemNoticeNewestVo;
import com.belviro.hmt.vo.newest.ValidateNewestVo;
import com.belviro.hmt.vo.newest.WorkNoticeNewestVo;

public class NewestVoTools {
	
	/**
	 * 创建私聊通知
	 */
	public static NewestVo create(SuperPrivateMessage message){
		// A fresh summary stands for this one message, so the count starts at 1; userid is the
		// sender's username.
		PrivateNewestVo privateNewestVo = new PrivateNewestVo();
		privateNewestVo.setHeadPic(message.getHeadPic());
		privateNewestVo.setNewestType(EnumNewestType.PRVIVATE);
		privateNewestVo.setCount(1);
		privateNewestVo.setTime(message.getTime());
		privateNewestVo.setUserid(message.getUsername());
		privateNewestVo.setMsgId(message.getId());
		// For PRIVATE_CHAT the real text is shown only when the object is a ChatMessage; any other
		// class with that type gets a placeholder label instead.
		switch (message.getType()) {
		case PRIVATE_CHAT:
			if(message instanceof ChatMessage){
				privateNewestVo.setContend(((ChatMessage) message).getContend());
			}else{
				privateNewestVo.setContend("[文字聊天消息，点击查看]");
			}
			break;
		case SEND_PIC:
			privateNewestVo.setContend("[图片]");
			break;
		case SEND_PRIVATE_VIDEO:
			privateNewestVo.setContend("[视频]");
			break;
        case SEND_VOICE_MESSAGE:
        	privateNewestVo.setContend("[语音]");
			break;
        case SEND_PRIVATE_MAP:
        	privateNewestVo.setContend("[位置]");
			break;
        case SEND_PRIVATE_FILE:
        	privateNewestVo.setContend("[文件]");
			break;
        case SEND_PRIVATE_SHARE:
        	// Any message typed SEND_PRIVATE_SHARE must really be a SharePrivateMessage, or this
        	// cast throws ClassCastException; a title "T" yields "[分享] T".
        	SharePrivateMessage shareMessage = (SharePrivateMessage)message;
        	privateNewestVo.setContend("[分享] " + shareMessage.getTitle());
			break;
        case RECEVICE_PRIVATE_FILE_SUCESS:
        	privateNewestVo.setContend("[离线文件接收成功]");
			break;
		case RED_PACEKTS:
			privateNewestVo.setContend("[红包]");
			break;
		case SEND_TRANSFER_ACCOUNT:
			privateNewestVo.setContend("待收钱");
			break;
		case RECEIVE_TRANSFER_ACCOUNT:
			privateNewestVo.setContend("已确认收钱");
			break;
		case SEND_PRIVATE_CARD:
			CardPrivateMessage cardPrivMessage = (CardPrivateMessage)message;
			// Example: card user name "u1" and nickname "n1" give "[好友推荐]u1(n1)"; the cast above
			// has the same precondition as the share case.
			String cardContend = String.format("[好友推荐]%s(%s)", cardPrivMessage.getCardUserName(), cardPrivMessage.getCardNickName());
			privateNewestVo.setContend(cardContend);
			break;
		// Any type without a case, group types included, falls back to the unknown-private label.
		default:
			privateNewestVo.setContend("[未知私聊消息]");
			break;
		}
		return privateNewestVo;
	}
	
	/**
	 * 创建群聊通知
	 */
	public static NewestVo create(SuperGroupMessage message){
		GroupNewestVo groupNewestVo = new GroupNewestVo();
		groupNewestVo.setHeadPic(message.getGroupHeadPic());
		groupNewestVo.setNewestType(EnumNewestType.GROUP);
		groupNewestVo.setCount(1);
		groupNewestVo.setTime(message.getTime());
		// The group id comes from the message's area field for both custom and area groups.
		groupNewestVo.setGroupId(message.getArea());
		groupNewestVo.setGroupName(message.getGroupName());
		groupNewestVo.setMsgId(message.getId());
		
		// The mention flag and mark name are set only when the message mentions someone; otherwise
		// they keep the VO's defaults.
		if(message.isIfAt()){
			groupNewestVo.setIfAt(message.isIfAt());
			groupNewestVo.setAtMarkName(message.getMarkName());
		}
		
		// Each case sets both the preview and the group type; the cases come in pairs that differ
		// only in custom versus area group.
		switch (message.getType()) {
		case GROUP_CHAT:
			if(message instanceof GroupMessage){
				groupNewestVo.setContend(((GroupMessage) message).getContend());
			}else{
				groupNewestVo.setContend("[文字聊天消息，点击查看]");
			}
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			break;
		case AREA_GROUP_CHAT:
			if(message instanceof GroupMessage){
				groupNewestVo.setContend(((GroupMessage) message).getContend());
			}else{
				groupNewestVo.setContend("[文字聊天消息，点击查看]");
			}
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			break;
		case SEND_CUSTOM_GROUP_PIC:
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[图片]");
			break;
		case SEND_AREA_GROUP_PIC:
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[图片]");
			break;
			
		case SEND_CUSTOM_GROUP_VIDEO:
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[视频]");
			break;
		case SEND_AREA_GROUP_VIDEO:
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[视频]");
			break;
			
		case SEND_CUSTOM_GROUP_MAP:
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[位置]");
			break;
		case SEND_AREA_GROUP_MAP:
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[位置]");
			break;
			
		case SEND_AREA_GROUP_VOICE:
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[语音]");
			break;
		case SEND_CUSTOM_GROUP_VOICE:
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[语音]");
			break;
			
		case SEND_CUSTOM_GROUP_FILE:
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[群文件]");
			break;
		case SEND_AREA_GROUP_FILE:
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[群文件]");
			break;
		case SEND_CUSTOM_GROUP_SHARE:
			// Share types must arrive as ShareGroupMessage, or the cast throws ClassCastException.
			ShareGroupMessage shareGroupMessage = (ShareGroupMessage)message;
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[群分享] " + shareGroupMessage.getTitle());
			break;
		case SEND_AREA_GROUP_SHARE:
			ShareGroupMessage shareGroupMessage1 = (ShareGroupMessage)message;
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[群分享] " + shareGroupMessage1.getTitle());
			break;
		case CUSTOM_GROUP_RED_PACEKTS:
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend("[红包]");
			break;
		case AREA_GROUP_RED_PACEKTS:
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[红包]");
			break;
			
		case SEND_CUSTOM_GROUP_CARD:
			// Same card format as the private overload, for example "[好友推荐]u1(n1)".
			CardGroupMessage cardGroupMessage = (CardGroupMessage)message;
			String customCardContend = String.format("[好友推荐]%s(%s)", cardGroupMessage.getCardUserName(), cardGroupMessage.getCardNickName());
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setContend(customCardContend);
			break;
		case SEND_AREA_GROUP_CARD:
			CardGroupMessage cardGroupMessage1 = (CardGroupMessage)message;
			String areaCardContend = String.format("[好友推荐]%s(%s)", cardGroupMessage1.getCardUserName(), cardGroupMessage1.getCardNickName());
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend(areaCardContend);
			break;
		// An unknown type leaves the group type unset.
		default:
			groupNewestVo.setContend("[未知群聊消息]");
			break;
		}
		return groupNewestVo;
	}
	
	
	/**
	 * 创建红包通知
	 */
	public static NewestVo create(RedPacketsMessage message){
		NewestVo newestVo = null;
		// The send type picks the subtype: SELF_SEND gives a private summary, CUSTOM_GROUP_SEND a
		// custom group, and any other value, null included, an area group.
		if(message.getSendtype() == EnumSendtype.SELF_SEND){
			//私聊
			PrivateNewestVo privateNewestVo = new PrivateNewestVo();
			privateNewestVo.setHeadPic(message.getHeadPic());
			privateNewestVo.setNewestType(EnumNewestType.PRVIVATE);
			privateNewestVo.setCount(1);
			privateNewestVo.setTime(message.getTime());
			privateNewestVo.setUserid(message.getUsername());
			// The mark follows the label with no space: mark "m" gives "[红包]m", and a null mark is
			// concatenated as "null".
			privateNewestVo.setContend("[红包]"+message.getMark());
			newestVo = privateNewestVo;
			
		}else if(message.getSendtype() == EnumSendtype.CUSTOM_GROUP_SEND){
			//私有群
			GroupNewestVo groupNewestVo = new GroupNewestVo();
			groupNewestVo.setHeadPic(message.getHeadPic());
			groupNewestVo.setNewestType(EnumNewestType.GROUP);
			groupNewestVo.setCount(1);
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
			groupNewestVo.setTime(message.getTime());
			// The group id comes from grouparea; unlike the SuperGroupMessage overload, no group
			// name is set.
			groupNewestVo.setGroupId(message.getGrouparea());
			groupNewestVo.setContend("[红包]"+message.getMark());
			newestVo = groupNewestVo;
			
		}else{
			//区域群
			GroupNewestVo groupNewestVo = new GroupNewestVo();
			groupNewestVo.setHeadPic(message.getHeadPic());
			groupNewestVo.setNewestType(EnumNewestType.GROUP);
			groupNewestVo.setCount(1);
			groupNewestVo.setTime(message.getTime());
			groupNewestVo.setGroupId(message.getGrouparea());
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
			groupNewestVo.setContend("[红包]"+message.getMark());
			newestVo = groupNewestVo;
		}
		if(newestVo != null){
			// The message id is copied after the branches, so all three subtypes get it.
			newestVo.setMsgId(message.getId());
		}
		return newestVo;
	}
	
	/**
	 * 创建好友消息
	 */
	public static NewestVo create(AddFriendMessage friend){
		
		// This and the AddFriendNewMessage overload build identical validate summaries: mark name,
		// then "...", then the fixed request text.
		ValidateNewestVo newestVo = new ValidateNewestVo();
		newestVo.setNewestType(EnumNewestType.VALIDATE);
		newestVo.setCount(1);
		newestVo.setTime(friend.getTime());
		newestVo.setContend(friend.getMarkName()+"..."+"请求添加您为好友");
		
		return newestVo;
	}
	
	/**
	 * 创建添加好友消息
	 */
	public static NewestVo create(AddFriendNewMessage friend){
		
		ValidateNewestVo newestVo = new ValidateNewestVo();
		newestVo.setNewestType(EnumNewestType.VALIDATE);
		newestVo.setCount(1);
		newestVo.setTime(friend.getTime());
		newestVo.setContend(friend.getMarkName()+"..."+"请求添加您为好友");
		
		return newestVo;
	}
	
	/**
	 * 创建系统通知
	 */
	public static SystemNoticeNewestVo create(SystemNotice systemNotice){
		
		SystemNoticeNewestVo newestVo = new SystemNoticeNewestVo();
		newestVo.setNewestType(EnumNewestType.SYSTEM_NOTICE);
		newestVo.setCount(1);
		newestVo.setTime(systemNotice.getTime());
		// The preview is the notice title, not its body.
		newestVo.setContend(systemNotice.getTitle());
		
		return newestVo;
	}
	
	/**
	 * 创建业务通知
	 */
	public static WorkNoticeNewestVo create(WorkNotice workNotice){
		
		WorkNoticeNewestVo newestVo = new WorkNoticeNewestVo();
		newestVo.setCount(1);
		newestVo.setTime(workNotice.getTime());
		// The preview is the notice content itself.
		newestVo.setContend(workNotice.getContend());
		return newestVo;
	}
	
	
	/**
	 * 创建支付通知
	 */
	public static FirstCloudyPayNewestVo create(FirstCloudyPayNotice notice){
		
		FirstCloudyPayNewestVo newestVo = new FirstCloudyPayNewestVo();
		newestVo.setCount(1);
		newestVo.setTime(notice.getTime());
		// A QR pay notice shows the nested notice's title, and a refund shows a fixed label; any
		// other type leaves the content unset.
		if(EnumMessageType.MESSAGE_QR_PAY_NOTICE == notice.getType()){
			newestVo.setContend(notice.getQrPayNotice().getTitle());
		}else if(EnumMessageType.REFUND_NOTICE == notice.getType()){
			newestVo.setContend("退款通知");
		}
		return newestVo;
	}
	
	
/**
 * 创建转换对象
 */
public static NewestVo create(Newest newest){
	// Rebuilds a summary from a stored record. Only PRVIVATE and GROUP fill identity fields in
	// their cases; the other types only create the subtype, and the shared block below fills the
	// rest. A type with no case returns null.
	NewestVo newestVo = null;
	switch (newest.getType()) {
	case PRVIVATE:
		PrivateNewestVo privateNewestVo = new PrivateNewestVo();
		// For private entries the stored mark name is the display name; the GROUP case reuses that
		// same field as the group name.
		privateNewestVo.setMarkName(newest.getMarkName());
		privateNewestVo.setHeadPic(newest.getHeadPic());
		privateNewestVo.setUserid(newest.getFriendname());
		newestVo = privateNewestVo;
		break;
	case GROUP:
		GroupNewestVo groupNewestVo = new GroupNewestVo();
		groupNewestVo.setGroupName(newest.getMarkName());
		groupNewestVo.setGroupId(newest.getGroupid());
		groupNewestVo.setHeadPic(newest.getHeadPic());
		// 纯数字的群号为自定义群，否则为区域群
		if(NumberUtils.isDigits(groupNewestVo.getGroupId())){
			groupNewestVo.setGroupType(EnumGroupType.CUSTOM_GROUP);
		}else{
			groupNewestVo.setGroupType(EnumGroupType.AREA_GROUP);
		}
		newestVo = groupNewestVo;
		break;
	case GROUP_NOTICE:
		newestVo = new GroupNoticeNewestVo();
		break;
	case FIRST_CLOUDY_PAY_NOTICE:
		newestVo = new FirstCloudyPayNewestVo();
		break;
	case VALIDATE:
		newestVo = new ValidateNewestVo();
		break;
	case I369:
		newestVo = new I369NewestVo();
		break;
	case NEWS:
		newestVo = new NewsNewestVo();
		break;
	case OFFICIAL_ACCOUNTS:
		newestVo = new OfficailAccountsNewestVo();
		break;
	case SYSTEM_NOTICE:
		newestVo = new SystemNoticeNewestVo();
		break;
	case WORK_NOTICE:
		newestVo = new WorkNoticeNewestVo();
		break;
	case GOVERNMENT_AFFAIRS_NOTICE:
		newestVo = new GovernmentAffairsNoticeNewestVo();
		break;
		
	}
	// These fields are copied for every subtype. The message id comes from getFirstNRMsg rather
	// than from a message id field.
	if(newestVo != null){
		newestVo.setContend(newest.getContend());
		newestVo.setCount(newest.getCount());
		newestVo.setTime(newest.getTime());
		newestVo.setHeadPic(newest.getHeadPic());
		newestVo.setInitMessages(newest.getMessages());
		newestVo.setIfAt(newest.isIfAt());
		newestVo.setAtMarkName(newest.getAtMarkName());
		newestVo.setIfTransferAccount(newest.isIfTransferAccount());
		newestVo.setNewestType(newest.getType());
		newestVo.setAtRecorders(newest.getAtRecorders());
		newestVo.setMsgId(newest.getFirstNRMsg());
	}
	return newestVo;
}
	
	/**
	 * 创建群通知
	 */
	public static NewestVo create(GroupNotice notice){
		
		// The preview is built per notice type from the dealer, member and group names; the
		// default case leaves it unset.
		GroupNoticeNewestVo newestVo = new GroupNoticeNewestVo();
		newestVo.setNewestType(EnumNewestType.GROUP_NOTICE);
		newestVo.setCount(1);
		newestVo.setTime(notice.getTime());
		
		switch (notice.getNoticeType()) {
		
		case JOIN:
			newestVo.setContend(notice.getDealname() + "申请加入 " + notice.getGroupName());
			break;
		case REFUSE_JOIN:
			newestVo.setContend(notice.getDealname() + "拒绝你加入 " + notice.getGroupName());
			break;
		case DISMISS:
			newestVo.setContend(notice.getGroupName() + " 已被群主解散");
            break;
		case INVITE:
			newestVo.setContend(notice.getDealname() + "邀请你加入 " + notice.getGroupName());
			break;
		case EXIT:
			newestVo.setContend(notice.getMembername() + "退出 " + notice.getGroupName());
			break;
		case SET_ADMINISTRATOR:
			newestVo.setContend(notice.getDealname() + "已将你设置为 " + notice.getGroupName() + " 管理员" );
			break;
		case REMOVE_ADMINISTRATOR:
			newestVo.setContend(notice.getDealname() + "将你移除 " + notice.getGroupName() + " 管理员");
			break;
		case REMOVE:
			// The member is compared with the receiving username, so the text says "you" when you
			// were removed and names the member otherwise; a null member name throws
			// NullPointerException.
			if(notice.getMembername().equals(notice.getUsername())){
				newestVo.setContend("你已被" + notice.getDealname() + "移出 " + notice.getGroupName());
			}else{
				newestVo.setContend(notice.getMembername() + "已被" + notice.getDealname() + "移出 " + notice.getGroupName());
			}
			break;
		default:
			break;
		}

		return newestVo;
	}
	
	
	/**
	 * Splitting on the prefix leaves an empty first element, so index 1 holds the text after it.
	 */
	public static void main(String[] args) {
		   System.out.println("http://shop.example/product/detail/0".split("http://shop.example/product/detail/")[1]);
	}
}
