/*
 * Builds the bottom-notice text for a friend-request message and wraps it, through
 * NewestTools.create, into a Newest for the given user. The text depends on two things: whether
 * that user is the message's username, and which of three agree statuses the message holds.
 */
package com.belviro.tools;

import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.Newest;

public class AddFriendMessageTools {
	
	/**
	 * 获取最新消息
	 * @param belongUserName 所属用户名
	 * @param obj
	 * @return
	 */
	public static Newest getNewest(String belongUserName, AddFriendNewMessage obj) {
		return NewestTools.create(obj, getNewestContend(belongUserName, obj), belongUserName);
	}
	
	/**
	 * 通过添加好友通知对象、底部通知显示的ContentUtil
	 */
	public static String getNewestContend(String receiveName, AddFriendNewMessage obj) {
		String newestContend = null;
		// When receiveName equals the username, the texts name the other side by friendmarkname;
		// otherwise they use markName. A null receiveName throws NullPointerException here.
		if(receiveName.equals(obj.getUsername())) {
			if(AddFriendNewMessage.STATUS_OF_NOT_AGREE.equals(obj.getAgreeStatus())) {
				newestContend = String.format("%s已经拒绝您的好友申请", obj.getFriendmarkname());
			}else if(AddFriendNewMessage.STATUS_OF_AGREE.equals(obj.getAgreeStatus())) {
				newestContend = String.format("%s同意添加为好友", obj.getFriendmarkname());
			}else if(AddFriendNewMessage.STATUS_OF_NOT_DEAL.equals(obj.getAgreeStatus())) {
				newestContend = String.format("已向%s发送好友请求", obj.getFriendmarkname());
			}
		}else {
			if(AddFriendNewMessage.STATUS_OF_NOT_AGREE.equals(obj.getAgreeStatus())) {
				newestContend = String.format("您已经拒绝了%s的好友申请", obj.getMarkName());
			}else if(AddFriendNewMessage.STATUS_OF_AGREE.equals(obj.getAgreeStatus())) {
				newestContend = String.format("您同意 %s 添加为好友", obj.getMarkName());
			}else if(AddFriendNewMessage.STATUS_OF_NOT_DEAL.equals(obj.getAgreeStatus())) {
				newestContend = String.format("%s请求添加您为好友", obj.getMarkName());
			}
		}
		
		// Stays null when the status matches none of the three constants.
		return newestContend;
	}	

}
