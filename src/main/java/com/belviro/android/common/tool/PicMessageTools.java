/*
 * Turns a picture path into picture chat messages, either for one or more friends or for one or
 * more groups. Each send method compresses the file with BitmapUtils.compressFile into the folder
 * named by getCompressPath. It then fills a PrivateChatPic or GroupChatPic builder with the
 * recipient's data and passes the result to MessageContext.INSTANCE. The single-recipient methods
 * use sendMessage, and the batch methods build a list and use sendMessages. The WithLoading
 * variants run the inherited sendMessageInit on the ShareActivity before calling the matching
 * single send.
 */
package com.belviro.android.common.tool;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Sends pictures as chat messages. The picture is always compressed into the "share" local folder
 * first, and the compressed path is used for every picture field: a picture on this phone.
 */
public class PicMessageTools extends SendMessageTools {
	
	public static final String PIC = "pic";
	
	/**
	 * The friend's name, image URL (as the head picture) and mark name are copied into the entity,
	 * with subtype PIC and message type MESSAGE_PRIVATE.
	 */
	public static void sendPrivateMessage(String picPath,ContactPersonFriend contactPersonFriend) {
		File file = new File(picPath);
		String compressFile = BitmapUtils.compressFile(NewApplication.instance, file , getCompressPath());
		ChatEntity entity = new PrivateChatPic.Builder()
									  .REAL_PICTURE_PATH(compressFile)
				                      .picture_path(compressFile)
				                      .local_path(compressFile)
				                      .friendName(contactPersonFriend.getFriendName())
				                      .friendHeadPic(contactPersonFriend.getImgUrl())
				                      .markName(contactPersonFriend.getMarkName())
				                      .subType(EnumLocalMessageType.PIC)
				                      .messageType(EnumLocalMessageType.MESSAGE_PRIVATE).build();
		
		MessageContext.INSTANCE.sendMessage(entity);
	}

	/**
	 * All four send methods take their output folder from here, so changing the "share" key moves
	 * every compressed picture.
	 */
	public static String getCompressPath() {
		return NewApplication.instance.getYSLocalPath("share");
	}

	public static void sendPrivateMessageWithLoading(ShareActivity shareActivity, String picPath,
			ContactPersonFriend contactPersonFriend) {
		// The inherited setup step runs before compression and sending start, because
		// sendPrivateMessage only returns once the message has been handed off.
		sendMessageInit(shareActivity);
		sendPrivateMessage(picPath, contactPersonFriend);
	}

	/**
	 * The file is compressed once and the same path goes into one entity per friend, in the
	 * collection's iteration order; an empty collection still compresses the file and then sends
	 * an empty list.
	 */
	public static void sendPriateMessages(String picPath, Collection<ContactPersonFriend> values) {
		File file = new File(picPath);
		String compressFile = BitmapUtils.compressFile(NewApplication.instance, file , getCompressPath());
		List<ChatEntity> chatEntityList = new ArrayList<>();
		for (ContactPersonFriend contactPersonFriend:values) {
			ChatEntity entity = new PrivateChatPic.Builder()
					                              .REAL_PICTURE_PATH(compressFile)
												  .picture_path(compressFile)
												  .local_path(compressFile)
												  .friendName(contactPersonFriend.getFriendName())
												  .friendHeadPic(contactPersonFriend.getImgUrl())
												  .markName(contactPersonFriend.getMarkName())
												  .subType(EnumLocalMessageType.PIC)
												  .messageType(EnumLocalMessageType.MESSAGE_PRIVATE).build();
			chatEntityList.add(entity);
		}
		
		// All entities go to MessageContext in one batch call rather than one sendMessage per
		// friend.
		MessageContext.INSTANCE.sendMessages(chatEntityList);
		
	}

	/**
	 * The message type comes from EnumLocalMessageType.valueOf on the group's type string, so that
	 * string must match a constant name exactly; otherwise valueOf throws
	 * IllegalArgumentException, or NullPointerException on null, and nothing is sent.
	 */
	public static void sendGroupMessage(String picPath, GroupEntivity groupEntivity) {
		File file = new File(picPath);
		String compressFile = BitmapUtils.compressFile(NewApplication.instance, file , getCompressPath());
		ChatEntity entity = new GroupChatPic.Builder()
									  .REAL_PICTURE_PATH(compressFile)
									  .picture_path(compressFile)
									  .local_path(compressFile)
				                      .groupName(groupEntivity.getGroupName())
				                      .groupId(groupEntivity.getGroupId())
				                      .groupHeadPic(groupEntivity.getGroupPic())
				                      .subType(EnumLocalMessageType.PIC)
				                      .messageType(EnumLocalMessageType.valueOf(groupEntivity.getGroupType())).build();
		
		MessageContext.INSTANCE.sendMessage(entity);
		
	}

	public static void sendGroupMessageWithLoading(ShareActivity shareActivity, String picPath,
			GroupEntivity groupEntivity) {
		sendMessageInit(shareActivity);
		sendGroupMessage(picPath, groupEntivity);
	}

	/**
	 * As in sendPriateMessages, one compressed file serves every group. A single group whose type
	 * string matches no enum constant throws inside the loop, before sendMessages, so none of the
	 * groups get the message.
	 */
	public static void sendGroupMessages(String picPath, Collection<GroupEntivity> values) {
		File file = new File(picPath);
		String compressFile = BitmapUtils.compressFile(NewApplication.instance, file , getCompressPath());
		List<ChatEntity> chatEntityList = new ArrayList<>();
		for (GroupEntivity entivity:values) {
			ChatEntity entity = new GroupChatPic.Builder()
												  .REAL_PICTURE_PATH(compressFile)
												  .picture_path(compressFile)
												  .local_path(compressFile)
												  .groupName(entivity.getGroupName())
												  .groupId(entivity.getGroupId())
												  .groupHeadPic(entivity.getGroupPic())
												  .subType(EnumLocalMessageType.PIC)
												  .messageType(EnumLocalMessageType.valueOf(entivity.getGroupType())).build();
			chatEntityList.add(entity);
		}
		
		MessageContext.INSTANCE.sendMessages(chatEntityList);
	}
}
