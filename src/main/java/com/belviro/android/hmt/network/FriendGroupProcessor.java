package com.belviro.android.hmt.network;

import com.belviro.android.hmt.activity.EditGroup;
import com.belviro.android.hmt.activity.SelectGroup;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.FriendGroup;

import java.util.List;

/**
 * 好友分组: the server's answers to friendGroupAction (serverGet, serverAdd, serverSort, serverDelete,
 * serverUpdate) for the group picker and the group editor, while they are open.
 */
@Processor("FriendGroupProcessor")
public class FriendGroupProcessor {

	@InvokeMethod("get")
	public void get(List<FriendGroup> friendGroups) {
		SelectGroup selectGroup = SelectGroup.mActivity == null ? null : SelectGroup.mActivity.get();
		if (selectGroup != null) {
			selectGroup.getGroupFromServer(friendGroups);
		}
	}

	@InvokeMethod("add")
	public void add(FriendGroup friendGroup) {
		SelectGroup selectGroup = SelectGroup.mActivity == null ? null : SelectGroup.mActivity.get();
		if (selectGroup != null) {
			selectGroup.addGroupBackCall(friendGroup);
		}
		if (EditGroup.editGroup != null) {
			EditGroup.editGroup.addGroupBackCall(friendGroup);
		}
	}

	@InvokeMethod("sort")
	public void sort(String result) {
		if (EditGroup.editGroup != null) {
			EditGroup.editGroup.sortGroup(result);
		}
	}

	@InvokeMethod("delete")
	public void delete(String result, Integer groupId) {
		if (EditGroup.editGroup != null) {
			EditGroup.editGroup.deleteGroup(result, groupId);
		}
	}

	@InvokeMethod("update")
	public void update(String result, Integer groupId) {
		if (EditGroup.editGroup != null) {
			EditGroup.editGroup.renameBackCall(result, groupId);
		}
	}
}
