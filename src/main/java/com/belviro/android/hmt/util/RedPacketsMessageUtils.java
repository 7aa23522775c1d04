/*
 * Converts red packet messages between one flat RedPacketsMessage shape and the two SuperMessage
 * kinds, RedPacketsPrivateMessage and RedPacketsGroupMessage. The overloads taking a private or a
 * group message flatten it into a RedPacketsMessage and record where it came from in sendtype. The
 * overload taking a RedPacketsMessage reads sendtype back to decide which kind to build. Every
 * result, in either direction, gets status NOT_READ, whatever status the input carried.
 */
package com.belviro.android.hmt.util;

import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.RedPacketsGroupMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

/**
 * @ 1.
 * @ its used to turn  red packets message to private message or group message.
 * @ 2.
 * @ its used to turn private or group message to packets message.
 */
public class RedPacketsMessageUtils {
	
	//  from private
	public static RedPacketsMessage createMessage (RedPacketsPrivateMessage model) {
		// Private messages are tagged SELF_SEND further down. createMessage(RedPacketsMessage)
		// relies on that tag to turn the result back into a RedPacketsPrivateMessage.
		RedPacketsMessage result = new RedPacketsMessage();
		result.setUsername(model.getUsername());
		result.setFriendname(model.getFriendname());
		result.setPacektid(model.getPacektid());
		result.setPackettype(model.getPackettype());
		result.setStatus(EnumMessageStatus.NOT_READ);
		result.setTime(model.getTime());
		result.setType(model.getType());
		result.setMark(model.getMark());
		result.setMarkName(model.getMarkName());
		result.setHeadPic(model.getHeadPic());
		result.setUuid(model.getUuid());
		result.setId(model.getId());
		result.setSendtype(EnumSendtype.SELF_SEND);
		return result;
	}
	

	
	//  from group
	public static RedPacketsMessage createMessage (RedPacketsGroupMessage model) {
		RedPacketsMessage result = new RedPacketsMessage();
		result.setUsername(model.getUsername());
		result.setGrouparea(model.getGroupid());
		result.setGroupareaname(model.getGroupName());
		result.setPacektid(model.getPacektid());
		result.setPackettype(model.getPackettype());
		result.setStatus(EnumMessageStatus.NOT_READ);
		result.setTime(model.getTime());
		// The stored type is always RED_PACEKTS here. The group flavour survives only in sendtype,
		// which is set below.
		result.setType(EnumMessageType.RED_PACEKTS);
		result.setMark(model.getMark());
		result.setMarkName(model.getMarkName());
		result.setHeadPic(model.getHeadPic());
		result.setUuid(model.getUuid());
		result.setId(model.getId());
		result.setGroupHeadPic(model.getGroupHeadPic());
	    // A group type other than the two tested leaves sendtype unset, so converting back yields
	    // a group message whose type stays RED_PACEKTS. Example: AREA_GROUP_RED_PACEKTS gives
	    // GROUP_SEND here, and createGroupMessage restores it to AREA_GROUP_RED_PACEKTS.
	    if(model.getType()==EnumMessageType.CUSTOM_GROUP_RED_PACEKTS) {//自定义群发送 
			result.setSendtype(EnumSendtype.CUSTOM_GROUP_SEND);//自定义群发送 
		}else if (model.getType()==EnumMessageType.AREA_GROUP_RED_PACEKTS) {
			result.setSendtype(EnumSendtype.GROUP_SEND);//地区群发送 
		}
		return result;
	}
	
	public static SuperMessage createMessage (RedPacketsMessage model) {
		// Calling equals on the constant means a null sendtype does not throw. Null and every
		// value other than SELF_SEND take the group branch.
		if(EnumSendtype.SELF_SEND.equals(model.getSendtype())) {
			return createPrivateMessage(model);
		} else {
			return createGroupMessage(model);
		}
	}
	
	//  create private message.
	private static RedPacketsPrivateMessage createPrivateMessage (RedPacketsMessage model) {
		RedPacketsPrivateMessage result = new RedPacketsPrivateMessage();
		result.setUsername(model.getUsername());
		result.setFriendname(model.getFriendname());
		result.setPacektid(model.getPacektid());
		result.setPackettype(model.getPackettype());
		result.setStatus(EnumMessageStatus.NOT_READ);
		result.setTime(model.getTime());
		// Unlike the group path, the message type is copied unchanged.
		result.setType(model.getType());
		result.setMark(model.getMark());
		result.setMarkName(model.getMarkName());
		result.setHeadPic(model.getHeadPic());
		result.setUuid(model.getUuid());
		result.setId(model.getId());
		return result;
	}
	
	
	//  create group message.
	private static RedPacketsGroupMessage createGroupMessage (RedPacketsMessage model) {
		RedPacketsGroupMessage result = new RedPacketsGroupMessage();
		result.setUsername(model.getUsername());
		result.setGroupid(model.getGrouparea());
		result.setGroupName(model.getGroupareaname());
		result.setPacektid(model.getPacektid());
		result.setPackettype(model.getPackettype());
		result.setStatus(EnumMessageStatus.NOT_READ);
		result.setTime(model.getTime());
		// This is the default type. It is replaced below when sendtype names a group kind,
		// mirroring the mapping in createMessage(RedPacketsGroupMessage).
		result.setType(EnumMessageType.RED_PACEKTS);
		result.setMark(model.getMark());
		result.setMarkName(model.getMarkName());
		result.setHeadPic(model.getHeadPic());
		result.setUuid(model.getUuid());
		result.setId(model.getId());
		result.setGroupHeadPic(model.getGroupHeadPic());
		if(model.getSendtype()==EnumSendtype.CUSTOM_GROUP_SEND) {//自定义群发送 
			result.setType(EnumMessageType.CUSTOM_GROUP_RED_PACEKTS);
		}else if (model.getSendtype()==EnumSendtype.GROUP_SEND) {
			result.setType(EnumMessageType.AREA_GROUP_RED_PACEKTS);
		}
		return result;
	}
}
