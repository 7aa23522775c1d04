/*
 * Hands search results for people to the UI in two ways. The list and page are posted as a sticky
 * event-bus event, and they are also passed straight to the search screen when its static instance
 * is held.
 */
package com.belviro.android.hmt.network;

import android.util.Log;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.List;

@Processor("SearchFriendProcessor")
public class SearchFriendProcessor {

	/**
	 * 简单查询
	 */
	@InvokeMethod("searchSuccess")
	public void searchSuccess(List<UserIsFriend> userIsFriends,Page page){
		// The event is posted before the direct call. Since loadDataSuccess catches its own
		// exceptions, a failed post still lets the search screen be updated.
		loadDataSuccess(userIsFriends, page);

		if (SearchPeopleActivity.searchPeopleActivity != null) {
			SearchPeopleActivity.searchPeopleActivity.loadForPager(userIsFriends,page);
		}

	}

	@InvokeMethod("searchFailure")
	public void searchFailure(){

	}

	@InvokeMethod("loadDataSuccess")
	public void loadDataSuccess(List<UserIsFriend> userIsFriendList, Page page) {
		// Any exception from building or posting the event is only logged and never reaches the
		// caller.
		try {
			EventBusUtils.getInstance().postSticky(new EBChatMsgEvent.GroupListloadDataSuccess(userIsFriendList,page));
			Log.d("FragmentEventBus","AreaGroupMemberActivity回调被触发，发送EventBus事件");
		} catch (Exception e) {
			Log.d("AreaGroupMemberActivity", "loadDataSuccess: 11111");
		}
	}

}
