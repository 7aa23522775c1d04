/*
 * Applies group member results locally: a saved group nickname is shown on the group edit screen
 * if open and written into the stored member data, a nickname change for any member updates that
 * member's row, and a member count is handed to the red packet screen if it is open.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.activity.GroupEditActivity;
import com.belviro.android.hmt.activity.SendRedPacketActivity;
import com.belviro.android.hmt.entity.NewCustomGroupMemberEntivity;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

@Processor("GroupMemberProcessor")
public class GroupMemberProcessor {


	@InvokeMethod("saveSucess")
	public void saveSucess(Integer groupId , String nickName){
		// Both the static holder and the screen it refers to may be empty, so each is checked; the
		// nickname is reset in local data whether or not the screen exists.
		if(GroupEditActivity.groupEditActivity != null) {
			GroupEditActivity groupEditActivity = GroupEditActivity.groupEditActivity.get();
			if (groupEditActivity != null) {
				GroupEditActivity.groupEditActivity.get().saveNickSucess(nickName);
			}
		}
		GroupMemberIncrementUtils.resetMemberNickName(groupId,nickName);

	}

	//同步曾今更改群内昵称
	@InvokeMethod("updateGroupNickname")
	public void updateGroupNickname(int groupId, String userName,String nickName) {
		WhereBuilder whereBuilder = WhereBuilder.b("groupId", "=", groupId).and("userName", "=", userName);
		DbManager dbManager = Dbutils.getInstance().getDM();
		try {
			NewCustomGroupMemberEntivity customGroupMemberEntivity = dbManager.selector(NewCustomGroupMemberEntivity.class).where(whereBuilder).findFirst();
			// No row for that group and user means nothing changes; a DbException is printed, not
			// rethrown.
			if(customGroupMemberEntivity != null) {
				customGroupMemberEntivity.setGroupMemNickName(nickName);
				dbManager.saveOrUpdate(customGroupMemberEntivity);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@InvokeMethod("getMemberCount")
	public void getMemberCount(String groupId, Integer num){
		if(SendRedPacketActivity.sendRedPacketActivity != null) {
			SendRedPacketActivity sendRedPacketActivity = SendRedPacketActivity.sendRedPacketActivity.get();
			if (sendRedPacketActivity != null) {
				sendRedPacketActivity.getCusNumToInitViews(groupId, num);
			}

		}

	}

}
