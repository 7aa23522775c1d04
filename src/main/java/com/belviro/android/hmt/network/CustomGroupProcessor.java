/*
 * Handles server results and pushed notices for user-made chat groups. Each @InvokeMethod handler
 * takes the reply for one group action, mirrors it into the local database through the shared
 * DbManager, and then tells whichever screen is open. Cached group rows carry the current user's
 * id, the group id and a role string of create, manager or join. Member changes go through
 * GroupMemberIncrementUtils, and effects on other screens go out as EventBus events, some of them
 * sticky. Screens are reached through static fields on their classes, which are checked for null
 * before use; some calls are posted with runOnUiThread and the rest run on the calling thread.
 */
package com.belviro.android.hmt.network;

import android.util.Log;
import android.widget.Toast;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.data.event.EBJumpCustomGroupEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.data.event.RefuseApplyGroupSuccessEvent;
import com.belviro.android.hmt.activity.ApplyJoinGroupActivity;
import com.belviro.android.hmt.activity.CreateGroupActivity;
import com.belviro.android.hmt.activity.FaceToFaceActivity;
import com.belviro.android.hmt.activity.GroupDetailActivity;
import com.belviro.android.hmt.activity.GroupEditActivity;
import com.belviro.android.hmt.activity.GroupManagerActivity;
import com.belviro.android.hmt.activity.GroupManagerMemActivity;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.InviteRefresherActivity;
import com.belviro.android.hmt.activity.RequestAddGroupActivity;
import com.belviro.android.hmt.activity.ScanAddGroupActivity;
import com.belviro.android.hmt.activity.SearchGroupActivity;
import com.belviro.android.hmt.activity.SearchGroupDetailAcitivity;
import com.belviro.android.hmt.activity.ServiceProviderActivityNew;
import com.belviro.android.hmt.activity.ShareToGroupActivity;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.CustomGroupNotice;
import com.belviro.android.hmt.entity.GroupNoticeEntity;
import com.belviro.android.hmt.entity.NewCustomGroupMemberEntivity;
import com.belviro.android.hmt.entity.NoticeDeletManagerEntivity;
import com.belviro.android.hmt.entity.NoticeDeletMemberEntity;
import com.belviro.android.hmt.entity.NoticeDimissEntity;
import com.belviro.android.hmt.entity.NoticeExitGroupEntity;
import com.belviro.android.hmt.entity.NoticeRequestAddGroupEntity;
import com.belviro.android.hmt.entity.NoticeSetGroupManagerEntity;
import com.belviro.android.hmt.fragment.MygroupFragment;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.CustomGroupDBUtils;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;
import com.belviro.android.hmt.util.GroupNoticeUtils;
import com.belviro.android.hmt.util.HmtChatBgDtoInstance;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.enums.EnumGroupMemberType;
import com.belviro.enums.EnumGroupNoticeType;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.GroupNotice;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.CustomGroupVo;
import com.belviro.hmt.vo.FaceToFaceResultVo;
import com.belviro.hmt.vo.FaceToFaceVo;
import com.belviro.hmt.vo.GroupMemberVo;
import com.belviro.hmt.vo.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

@Processor("CustomGroupProcessor")
public class CustomGroupProcessor {

	/**
	 * A single DbManager is taken from the Dbutils singleton when the processor is built, and
	 * every database read and write in the handlers goes through it.
	 */
	DbManager dm = Dbutils.getInstance().getDM();
	/**
	 * This filter is built at construction, so NewApplication.instance must already hold a user by
	 * then. The handlers build their own user filters afresh on each call instead.
	 */
	private WhereBuilder wb = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());

	public CustomGroupProcessor() {
	}

	/**
	 * 查看我的群成功处理
	 * 
	 * @param myCreateCustomGroups
	 * @param myManagerCustomGroups
	 * @param myJoinCustomGroups
	 */
	@InvokeMethod("myGroup")
	public void myGroup(List<CustomGroup> myCreateCustomGroups, List<CustomGroup> myManagerCustomGroups,
			List<CustomGroup> myJoinCustomGroups) {
		// These three lists hold the rebuilt rows by role, so the screens get them grouped as
		// created, managed and joined, each in the order the server sent them.
		List<CustomGroupEntivity> listCreated = new ArrayList<CustomGroupEntivity>();
		List<CustomGroupEntivity> listManager = new ArrayList<CustomGroupEntivity>();
		List<CustomGroupEntivity> listJoin = new ArrayList<CustomGroupEntivity>();
		try {
			// Deletes the current user's cached group rows before re-saving. If a save fails
			// partway, the rows saved so far stay and the screens below are not refreshed, because
			// the refresh sits inside the same try.
			dm.delete(CustomGroupEntivity.class, WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()));
			// A null list is skipped, which leaves that role empty. Each row stores its role in
			// userLimits, and modifyAdministrator later rewrites that value between join and
			// manager.
			if (myCreateCustomGroups != null) {
				for (CustomGroup created : myCreateCustomGroups) {
					CustomGroupEntivity cgEntivity = new CustomGroupEntivity();
					cgEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					cgEntivity.setGroupName(created.getName());
					cgEntivity.setGroupId(created.getId());
					cgEntivity.setPicURL(created.getGrouphead());
					cgEntivity.setGroupType(created.getGrouptype());
					cgEntivity.setUserLimits("create");
					listCreated.add(cgEntivity);
					// setPinyin is applied before the save, so the stored row includes whatever it
					// sets. The same object is already in listCreated, so the screen sees those
					// values too.
					CustomGroupDBUtils.setPinyin(cgEntivity);
					dm.save(cgEntivity);
				}
			}
			if (myManagerCustomGroups != null) {
				for (CustomGroup manager : myManagerCustomGroups) {
					CustomGroupEntivity cgEntivity = new CustomGroupEntivity();
					cgEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					cgEntivity.setGroupName(manager.getName());
					cgEntivity.setGroupId(manager.getId());
					cgEntivity.setPicURL(manager.getGrouphead());
					cgEntivity.setGroupType(manager.getGrouptype());
					cgEntivity.setUserLimits("manager");
					listManager.add(cgEntivity);
					CustomGroupDBUtils.setPinyin(cgEntivity);
					dm.save(cgEntivity);
				}
			}
			if (myJoinCustomGroups != null) {
				for (CustomGroup join : myJoinCustomGroups) {
					CustomGroupEntivity cgEntivity = new CustomGroupEntivity();
					cgEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					cgEntivity.setGroupName(join.getName());
					cgEntivity.setGroupId(join.getId());
					cgEntivity.setPicURL(join.getGrouphead());
					cgEntivity.setGroupType(join.getGrouptype());
					cgEntivity.setUserLimits("join");
					listJoin.add(cgEntivity);
					CustomGroupDBUtils.setPinyin(cgEntivity);
					dm.save(cgEntivity);
				}
			}
			
			// The fragment is refreshed only while the home screen exists. The share screen is
			// checked on its own, so one response can update both.
			if (HomeActivity.homeActivity != null){
				if(MygroupFragment.mygroupFragment != null){
					if(MygroupFragment.mygroupFragment.get()!=null){
						MygroupFragment.mygroupFragment.get().setView(listCreated, listManager, listJoin);
					}
				}
			}
			if (ShareToGroupActivity.instance != null){
				ShareToGroupActivity.instance.setView(listCreated, listManager, listJoin);
			}
			
		} catch (Exception e) {
			// Any failure, including a null element in one of the lists, ends here. The error is
			// only printed and nothing is reported to the screens.
			e.printStackTrace();
		}
	}

	@InvokeMethod("creatSuccess")
	public void creatSuccess(CustomGroup cgBack) {
		// The create screen is told first, before the new group is cached.
		if (CreateGroupActivity.createGroupActivity != null) {
			if(CreateGroupActivity.createGroupActivity.get()!=null){
				CreateGroupActivity.createGroupActivity.get().createSunccess();
			}
			
		}
		// Unlike the rows built in myGroup, this row also records the group's brief.
		CustomGroupEntivity cgEntivity = new CustomGroupEntivity();
		cgEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
		cgEntivity.setGroupName(cgBack.getName());
		cgEntivity.setGroupId(cgBack.getId());
		cgEntivity.setPicURL(cgBack.getGrouphead());
		cgEntivity.setGroupType(cgBack.getGrouptype());
		cgEntivity.setBrief(cgBack.getBrief());
		cgEntivity.setUserLimits("create");
		CustomGroupDBUtils.setPinyin(cgEntivity);
		try {
			dm.save(cgEntivity);
			
			// This sits inside the try, so a failed save never adds the group to the list screen.
			if(MygroupFragment.mygroupFragment != null){
				if(MygroupFragment.mygroupFragment.get()!=null){
					MygroupFragment.mygroupFragment.get().createSucess(cgEntivity);
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@InvokeMethod("creatDefeat")
	public void creatDefeat(String cgBack) {
	}

	@InvokeMethod("findResults")
	public void findResults(List<CustomGroup> customGroups, Page p) {
		// The page of search results goes straight to the search screen and nothing is cached.
		if (SearchGroupActivity.searchGroupActivity != null) {
			SearchGroupActivity.searchGroupActivity.loadForPager(customGroups, p);
		}
	}

	@InvokeMethod("groupDetailSuccess")
	public void groupDetailSuccess(CustomGroupVo customGroupVo, List<GroupMemberVo> listMembers, Boolean ifTop) {
		// This runs before the try, so a null member list throws here instead of being caught
		// below.
		Log.e("groupDetailSuccess", listMembers.toString());
		List<NewCustomGroupMemberEntivity> listMembersPro = new ArrayList<NewCustomGroupMemberEntivity>();
		try {
			// Each member becomes a row tagged with the current user's id, and the member type is
			// stored as its enum name. A member without user info throws, which ends the whole
			// method before either screen is updated.
			for (GroupMemberVo gmvo : listMembers) {
				NewCustomGroupMemberEntivity member = new NewCustomGroupMemberEntivity();
				member.setGroupId(gmvo.getGroupId());
				member.setGroupMemberType(gmvo.getMemberType().name());
				member.setGroupMemName(gmvo.getUserName());
				member.setGroupMemNickName(gmvo.getUserInfo().getNickname());
				member.setPicURL(gmvo.getUserInfo().getHeadpic());
				member.setUserName(NewApplication.instance.getHmtUser().getUserid());
				listMembersPro.add(member);
			}

			// The detail screen takes priority. The scan screen gets the group only when there is
			// no live detail screen.
			if (GroupDetailActivity.groupDetailActivity != null && GroupDetailActivity.groupDetailActivity.get()!=null) {
				GroupDetailActivity.groupDetailActivity.get().setView(customGroupVo, listMembersPro, ifTop);
			} else {
				if (ScanAddGroupActivity.scanAddGroupActivity != null) {
					ScanAddGroupActivity.scanAddGroupActivity.setView(customGroupVo);
				}
			}

			// 当前在聊天页或扫码页时跳转到群资料卡
			if(TopActivityUtils.isTopActivy(NewApplication.instance, ChatActivityNew.class.getName()) || TopActivityUtils.isTopActivy(NewApplication.instance, MipcaActivityCapture.class.getName())) {
				// The event carries the raw member list, not the converted rows.
				EventBusUtils.getInstance().post(new EBJumpCustomGroupEvent(customGroupVo,listMembers));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@InvokeMethod("groupDetailDefeat")
	public void groupDetailDefeat(String message) {
		// The message is shown as a toast whatever screen is open, and then the detail screen
		// handles the failure.
		ToastTools.showShort(message);
		if (GroupDetailActivity.groupDetailActivity != null) {
			if (GroupDetailActivity.groupDetailActivity.get()!=null){
				GroupDetailActivity.groupDetailActivity.get().getDataDefault(message);
			}
		}
	}

	@InvokeMethod("modificationGroupBriefSuccess")
	public void modificationGroupBriefSuccess(String groupBriefs) {
		// Only the edit screen reacts. A brief change leaves the cached group row untouched.
		if (GroupEditActivity.groupEditActivity != null) {
			if (GroupEditActivity.groupEditActivity.get()!=null){
				GroupEditActivity.groupEditActivity.get().reviseSuccess(groupBriefs);
			}
		}
	}

	@InvokeMethod("modificationGroupBriefDefeat")
	public void modificationGroupBriefDefeat(String message) {
		if (GroupEditActivity.groupEditActivity != null) {
			if (GroupEditActivity.groupEditActivity.get()!=null){
				GroupEditActivity.groupEditActivity.get().reviseFail(message);
			}
		}
	}

	@InvokeMethod("modificationGroupNameSuccess")
	public void modificationGroupNameSuccess(String aliasName, String groupName, Integer groupId) {
		// aliasName is compared with the current user's id, so only the user who made the change
		// sees the edit screen's success. Other users still get the cache update and the events
		// below, and a null aliasName throws here.
		if (aliasName.equals(NewApplication.instance.getHmtUser().getUserid())) {
			if (GroupEditActivity.groupEditActivity != null) {
				if (GroupEditActivity.groupEditActivity.get()!=null){
					GroupEditActivity.groupEditActivity.get().reviseSuccess(groupName);
				}
			}
		}
		// This renames the cached row for this user and group. If no such row exists, the update
		// changes nothing.
		try {
			WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
					.and("groupId", "=", groupId);
			KeyValue keyVblue = new KeyValue("groupName", groupName);
			dm.update(CustomGroupEntivity.class, whereBuilder, keyVblue);
			
			if(HomeActivity.homeActivity != null){
				if(MygroupFragment.mygroupFragment != null){
					if(MygroupFragment.mygroupFragment.get()!=null){
						MygroupFragment.mygroupFragment.get().refreshMygroup();
					}
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This runs outside the try, so the detail screen shows the new name even when the
		// database update fails.
		if (GroupDetailActivity.groupDetailActivity != null){
			if(GroupDetailActivity.groupDetailActivity.get()!=null) {
				GroupDetailActivity.groupDetailActivity.get().updateGroupName(true, groupName);
			}
		}
		// The recent-conversation store gets the group id as a string, while the event keeps the
		// Integer. The event is posted sticky.
		NewestLocalEventUtils.updateNewestGroupName("" + groupId, groupName);
		EventBusUtils.getInstance().postSticky(new EBMsgEvent.ModifyGroupName(groupId, groupName));
	}

	@InvokeMethod("modificationGroupNameDefeat")
	public void modificationGroupNameDefeat(String message) {
		if (GroupEditActivity.groupEditActivity != null) {
			if (GroupEditActivity.groupEditActivity.get()!=null){
				GroupEditActivity.groupEditActivity.get().reviseFail(message);
			}
		}
	}

	@InvokeMethod("applySuccess")
	public void applySuccess(final String applyBack) {
		// Each open screen that can send a join request gets the same fixed success text. Only the
		// apply-join screen's call is posted to its UI thread; the other three are called on the
		// current thread.
		if (RequestAddGroupActivity.requestAddGroupActivity != null) {
			RequestAddGroupActivity.requestAddGroupActivity.reuqestFeedback("请求发送成功");
		}
		if (SearchGroupDetailAcitivity.searchGroupDetailAcitivity != null) {
			SearchGroupDetailAcitivity.searchGroupDetailAcitivity.reuqestFeedback("请求发送成功");
		}
		if (ScanAddGroupActivity.scanAddGroupActivity != null) {
			ScanAddGroupActivity.scanAddGroupActivity.reuqestFeedback("请求发送成功");
		}
		if (ApplyJoinGroupActivity.applyJoinGroupActivity != null) {
			ApplyJoinGroupActivity.applyJoinGroupActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ApplyJoinGroupActivity.applyJoinGroupActivity.reuqestFeedback("请求发送成功");
				}
			});
		}
	}

	@InvokeMethod("applyDefeat")
	public void applyDefeat(final String applyBack) {
		// The fan-out is the same as in applySuccess, but the server's text is forwarded instead
		// of the fixed message.
		if (RequestAddGroupActivity.requestAddGroupActivity != null) {
			RequestAddGroupActivity.requestAddGroupActivity.reuqestFeedback(applyBack);
		}

		if (SearchGroupDetailAcitivity.searchGroupDetailAcitivity != null) {
			SearchGroupDetailAcitivity.searchGroupDetailAcitivity.reuqestFeedback(applyBack);
		}

		if (ScanAddGroupActivity.scanAddGroupActivity != null) {
			ScanAddGroupActivity.scanAddGroupActivity.reuqestFeedback(applyBack);
		}

		if (ApplyJoinGroupActivity.applyJoinGroupActivity != null) {
			ApplyJoinGroupActivity.applyJoinGroupActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ApplyJoinGroupActivity.applyJoinGroupActivity.reuqestFeedback(applyBack);
				}
			});
		}
	}

	@InvokeMethod("deleteSuccess")
	public void deleteSuccess(String userName, Integer groupId) {
		if (GroupManagerMemActivity.groupManagerMemActivity != null) {
			GroupManagerMemActivity.groupManagerMemActivity.serverDeleteSuccess(userName, groupId);
		}

		// The local member store is updated even when the manage-members screen is closed.
		GroupMemberIncrementUtils.delCustomMember(userName,groupId);
	}

	@InvokeMethod("deleteDefeat")
	public void deleteDefeat(String deleteResult) {
		if (GroupManagerMemActivity.groupManagerMemActivity != null) {
			GroupManagerMemActivity.groupManagerMemActivity.serverDeleteDefault(deleteResult);
		}
	}

	@InvokeMethod("addAdministratorSuccess")
	public void addAdministratorSuccess(Integer groupId, List<String> userNames) {
		try {
			if (GroupManagerMemActivity.groupManagerMemActivity != null) {
				GroupManagerMemActivity.groupManagerMemActivity.serverSetMamanagerSuccess();
			}
			// Every user in the list is marked as administrator for this group in the local member
			// store. A failure here is only printed.
			GroupMemberIncrementUtils.resetMemberLimit(userNames,groupId, EnumGroupMemberType.GROUP_ADMINISTRATOR.name());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@InvokeMethod("addAdministratorDefeat")
	public void addAdministratorDefeat(Integer groupId, String message) {
		if (GroupManagerMemActivity.groupManagerMemActivity != null) {
			GroupManagerMemActivity.groupManagerMemActivity.addAdministratorDefeat(message);
		}
	}

	@InvokeMethod("deleteAdministratorSuccess")
	public void deleteAdministratorSuccess(Integer groupId, String userName) {
		if (GroupManagerActivity.groupManagerActivity != null) {
			GroupManagerActivity.groupManagerActivity.setView(userName);
		}

		// Only the one user is set back to plain member locally.
		GroupMemberIncrementUtils.resetMemberLimit(userName,groupId, EnumGroupMemberType.GROUP_MEMBER.name());
	}

	@InvokeMethod("deleteAdministratorDefeat")
	public void deleteAdministratorDefeat(String deleteResult) {
		if (GroupManagerActivity.groupManagerActivity != null) {
			GroupManagerActivity.groupManagerActivity.deleteAdministratorDefeat(deleteResult);
		}
	}

	@InvokeMethod("inviteSuccess")
	public void inviteSuccess(String inviteBack) {
		if (InviteRefresherActivity.inviteRefresherActivity != null) {
			InviteRefresherActivity.inviteRefresherActivity.inviteSuccess(inviteBack);
		}
	}

	@InvokeMethod("userJoinGroup")
	public void userJoinGroup(List<GroupMemberVo> groupMemberVos) {

		// All members in the pushed list are added to the local member store, with no screen
		// update.
		GroupMemberIncrementUtils.addCustomMembers(groupMemberVos);
	}

	@InvokeMethod("inviteDefeat")
	public void inviteDefeat(String inviteBack) {
		if (InviteRefresherActivity.inviteRefresherActivity != null) {
			InviteRefresherActivity.inviteRefresherActivity.inviteDefault(inviteBack);
		}
	}

	@InvokeMethod("exitSuccess")
	public void exitSuccess(Integer groupId) {

		// Local cleanup comes first: the chat messages for the group id string, then the member
		// rows, then the group record for this user.
		ChatUtils.deleteMessageIfExit(groupId + "");
		GroupMemberIncrementUtils.delAllMember(groupId);
		CustomGroupDBUtils.deleteGroup(NewApplication.instance.getHmtUser().getUserid(),groupId);

		try {
			WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
					.and("groupId", "=", groupId);
			// This removes the cached group row for this user and group, and the stored member
			// version for the group id.
			dm.delete(CustomGroupEntivity.class, whereBuilder);
			GroupMemberIncrementUtils.deleteGroupMemberVersionOnline("" + groupId);

			
			if(HomeActivity.homeActivity != null){
				if(MygroupFragment.mygroupFragment != null){
					if(MygroupFragment.mygroupFragment.get()!=null){
						MygroupFragment.mygroupFragment.get().refreshMygroup();
					}
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		// Closing the detail screen and hiding its dialog are posted to its UI thread, because
		// Android views may only be touched there.
		if (GroupDetailActivity.groupDetailActivity != null) {
			if(GroupDetailActivity.groupDetailActivity.get()!=null) {
				final GroupDetailActivity groupDetailActivity = GroupDetailActivity.groupDetailActivity.get();
				groupDetailActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (groupDetailActivity.sfProgrssDialog != null) {
							groupDetailActivity.sfProgrssDialog.hideCustomProgressDialog();
						}
						groupDetailActivity.finish();

					}
				});
			}
		}

		// The event is sticky and keyed by the group id as a string, so a chat screen for this
		// group can close even if it subscribes later.
		EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(String.valueOf(groupId)));

		// 退群，清除聊天背景缓存
		HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(String.valueOf(groupId));

		GroupMemberIncrementUtils.delAllMember(groupId);
		CustomGroupDBUtils.deleteGroup(NewApplication.instance.getHmtUser().getUserid(),groupId);
	}

	@InvokeMethod("exitDefeat")
	public void exitDefeat(String exitResult) {
		if (GroupDetailActivity.groupDetailActivity != null) {
			if(GroupDetailActivity.groupDetailActivity.get()!=null) {
				GroupDetailActivity.groupDetailActivity.get().exitGroupDefault(exitResult);
			}
		}
	}

	@InvokeMethod("dissolutionSuccess")
	public void dissolutionSuccess(Integer groupId) {
		// Unlike exitSuccess, the chat-close event and the chat background removal come first
		// here, before the cached rows are deleted.
		EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(String.valueOf(groupId)));

		// 解散群，清除聊天背景缓存
		HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(String.valueOf(groupId));

		try {
			WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
					.and("groupId", "=", groupId);
			dm.delete(CustomGroupEntivity.class, whereBuilder);
			GroupMemberIncrementUtils.deleteGroupMemberVersionOnline("" + groupId);
			GroupMemberIncrementUtils.deleteGroupMemberVersionOnline("" + groupId);
			
			if(HomeActivity.homeActivity != null){
				if(MygroupFragment.mygroupFragment != null){
					if(MygroupFragment.mygroupFragment.get()!=null){
						MygroupFragment.mygroupFragment.get().refreshMygroup();
					}
				}
			}

		} catch (DbException e) {
			e.printStackTrace();
		}

		ChatUtils.deleteMessageIfExit(groupId + "");

		// This calls dissolutionGroup where exitSuccess calls delAllMember.
		GroupMemberIncrementUtils.dissolutionGroup(groupId);
		CustomGroupDBUtils.deleteGroup(NewApplication.instance.getHmtUser().getUserid(),groupId);

		if (GroupDetailActivity.groupDetailActivity != null) {
			if(GroupDetailActivity.groupDetailActivity.get()!=null) {
				final GroupDetailActivity groupDetailActivity = GroupDetailActivity.groupDetailActivity.get();
				groupDetailActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						if (groupDetailActivity.sfProgrssDialog != null) {
							groupDetailActivity.sfProgrssDialog.hideCustomProgressDialog();
						}
						// A toast confirms the dissolution. It uses the application context, so it
						// does not depend on the screen that is finishing.
						Toast.makeText(NewApplication.instance, "解散群成功", Toast.LENGTH_SHORT).show();
						groupDetailActivity.finish();
					}
				});
			}
		}
	}

	@InvokeMethod("dissolutionDefeat")
	public void dissolutionDefeat(Integer dissolution) {
	}

	@InvokeMethod("applicant")
	public void applicant(UserInfo applicantUserInfo) {
		if (ServiceProviderActivityNew.serviceProviderActivity != null) {
			// The applicant's info is passed to the service provider screen on the calling thread.
			ServiceProviderActivityNew.serviceProviderActivity.joinGroupSetInfo(applicantUserInfo);
		}
	}

	/**
	 * 同意加入群组成功
	 * 
	 * @param agreeBack
	 */
	@InvokeMethod("agreeSuccess")
	public void agreeSuccess(String agreeBack, final Integer groupId,GroupMemberVo groupMemberVo) {

		if (ServiceProviderActivityNew.serviceProviderActivity != null) {
			// The success is shown on the screen's UI thread.
			ServiceProviderActivityNew.serviceProviderActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ServiceProviderActivityNew.serviceProviderActivity.addsuccess();
				}
			});

		}

		// The accepted member is added to the local member store whether or not the screen is
		// open.
		GroupMemberIncrementUtils.addCustomMember(groupMemberVo);
	}

	@InvokeMethod("agreeDefeat")
	public void agreeDefeat(String agreeResult, final Integer groupId) {
		if (ServiceProviderActivityNew.serviceProviderActivity != null) {
			ServiceProviderActivityNew.serviceProviderActivity.agreeDefeat(agreeResult);
		}
	}

	@InvokeMethod("beInvited")
	public void beInvited(CustomGroup customGroup) {
		CustomGroupEntivity cgEntivity = new CustomGroupEntivity();
		cgEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
		cgEntivity.setGroupName(customGroup.getName());
		cgEntivity.setGroupId(customGroup.getId());
		cgEntivity.setPicURL(customGroup.getGrouphead());
		cgEntivity.setGroupType(customGroup.getGrouptype());
		cgEntivity.setBrief(customGroup.getBrief());
		cgEntivity.setUserLimits("join");

		// The fragment gets the row before it is saved, so the list shows the group even if the
		// save then fails. No pinyin is set here, unlike in myGroup and creatSuccess.
		if (MygroupFragment.mygroupFragment != null) {
			if(MygroupFragment.mygroupFragment.get()!=null){
				MygroupFragment.mygroupFragment.get().joinGroup(cgEntivity);
			}
		}

		try {
			dm.save(cgEntivity);

		} catch (DbException e) {
			e.printStackTrace();
		}

	};

	@InvokeMethod("beAgreed")
	public void beAgreed(CustomGroup customGroup) {
		CustomGroupEntivity cgEntivity = new CustomGroupEntivity();
		cgEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
		cgEntivity.setGroupName(customGroup.getName());
		cgEntivity.setGroupId(customGroup.getId());
		cgEntivity.setPicURL(customGroup.getGrouphead());
		cgEntivity.setGroupType(customGroup.getGrouptype());
		cgEntivity.setBrief(customGroup.getBrief());
		cgEntivity.setUserLimits("join");

		if (MygroupFragment.mygroupFragment != null) {
			if(MygroupFragment.mygroupFragment.get()!=null){
				MygroupFragment.mygroupFragment.get().joinGroup(cgEntivity);
			}

		}

		try {
			dm.save(cgEntivity);

		} catch (DbException e) {
			e.printStackTrace();
		}

		// The event is posted after the save attempt, whatever its outcome.
		EventBusUtils.getInstance().post(new SendMessageEvent.OnAgreeJoinCustomGroupEvent());

	}

	@InvokeMethod("refuseSuccess")
	public void refuseSuccess(final String state, Integer groupId) {
		// Only an event is posted. The stored join request keeps its state, unlike in
		// refuseDefeat.
		EventBusUtils.getInstance().post(new RefuseApplyGroupSuccessEvent());
	}

	@InvokeMethod("refuseDefeat")
	public void refuseDefeat(final String refuseResult, Integer groupId, String requestor) {
		// This finds the first pending request from this requestor for the group. For JOIN
		// notices, offlineInnotice stores the deal name as the requestor, so that is what must
		// match.
		WhereBuilder whereBuilder = WhereBuilder.b("requestor", "=", requestor).and("groupId", "=", groupId)
				.and("state", "=", "wait_for_dispose");
		try {
			NoticeRequestAddGroupEntity requestAddGroupEntity = dm.selector(NoticeRequestAddGroupEntity.class)
					.where(whereBuilder).findFirst();

			if (requestAddGroupEntity != null) {
				// The state changes to already_dispose even though the refusal failed, so this
				// pending-request query no longer matches the row.
				requestAddGroupEntity.setState("already_dispose");
				dm.update(requestAddGroupEntity);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		// The failure text is posted after the local update, whether or not a row was found.
		EventBusUtils.getInstance().post(new EBMsgEvent.RefuseFailed(refuseResult));
	}

	@InvokeMethod("modificationJoinNotice")
	public void modificationJoinNotice(String username, Integer groupid, Integer status) {
		// This looks up the stored JOIN notice for this group and user. If none exists, the method
		// returns without changes.
		GroupNoticeEntity groupNoticeEntity = GroupNoticeUtils.getGroupNoticeEntity(groupid,
				EnumGroupNoticeType.JOIN.name(), username);
		if (groupNoticeEntity == null) {
			return;
		} else {
			// A status of 0 gives refuse and any other value gives agree, so 1 and 2 both give
			// agree. A null status throws when it is unboxed.
			groupNoticeEntity.setState(status == 0 ? "refuse" : "agree");

			GroupNoticeUtils.doSaveOrUpdate(groupNoticeEntity);
		}

	}

	@InvokeMethod("inNotice")
	public void inNotice(GroupNotice groupNotice) {
		// Live notices go to the notification manager; notices missed while offline are handled by
		// offlineInnotice.
		MessageNotifyManager.INSTANCE.inMessage(groupNotice);
	}

	@InvokeMethod("offlineInnotice")
	public void offlineInnotice(List<GroupNotice> groupNotices) {
		// Each notice has its own try, so a bad notice is printed and skipped while the rest still
		// go through. A null list throws before the loop.
		for (GroupNotice groupNotice : groupNotices) {
			try {
				Date date = new Date();
				long time = date.getTime();
				// The notice id is the current millisecond count followed directly by the random
				// UUID text. The summary row and the type-specific row saved below share this id,
				// which links them.
				String uuid = time + UUID.randomUUID().toString();
				CustomGroupNotice customGroupNotice = new CustomGroupNotice();
				customGroupNotice.setGroupId(groupNotice.getGroupid());
				customGroupNotice.setGroupName(groupNotice.getGroupName());
				customGroupNotice.setNoticeId(uuid);
				customGroupNotice.setDate(date);
				customGroupNotice.setDealName(groupNotice.getDealname());
				customGroupNotice.setMemberName(groupNotice.getMembername());
				customGroupNotice
						.setUserName(NewApplication.instance.getHmtUser().getUserid());
				customGroupNotice.setNoticeType(groupNotice.getNoticeType().name());
				customGroupNotice.setRelationId(groupNotice.getId());

				// The summary row is saved for every notice type. After it, at most one of the
				// typed branches below matches.
				dm.save(customGroupNotice);

				// Besides its notice row, a dismissed group is removed locally: its cached row,
				// member version, list entry, messages and chat background, plus a sticky
				// chat-close event. Unlike dissolutionSuccess, it does not call dissolutionGroup
				// or CustomGroupDBUtils.deleteGroup.
				if (groupNotice.getNoticeType() == EnumGroupNoticeType.DISMISS) {
					NoticeDimissEntity dimissEntity = new NoticeDimissEntity();
					dimissEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					dimissEntity.setNoticeId(uuid);
					dimissEntity.setGroupName(groupNotice.getGroupName());
					dimissEntity.setPicUrl(groupNotice.getGroupHeadPic());
					dm.save(dimissEntity);
					// 群已经被解散，删除本地保存的群信息
					WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
							.and("groupId", "=", groupNotice.getGroupid());
					dm.delete(CustomGroupEntivity.class, whereBuilder);
					GroupMemberIncrementUtils.deleteGroupMemberVersionOnline("" + groupNotice.getGroupid());
					
					if(HomeActivity.homeActivity != null){
						if(MygroupFragment.mygroupFragment != null){
							if(MygroupFragment.mygroupFragment.get()!=null){
								MygroupFragment.mygroupFragment.get().refreshMygroup();
							}
						}
					}

					ChatUtils.deleteMessageIfExit("" + groupNotice.getGroupid());

					// hmt退出当前群，则聊天背景缓存删除
					HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(String.valueOf(groupNotice.getGroupid()));

					EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(String.valueOf(groupNotice.getGroupid())));


				}
				if (groupNotice.getNoticeType() == EnumGroupNoticeType.EXIT) {
					NoticeExitGroupEntity noticeExitGroupEntity = new NoticeExitGroupEntity();
					noticeExitGroupEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					noticeExitGroupEntity.setNoticeId(uuid);
					noticeExitGroupEntity.setPicUrl(groupNotice.getGroupHeadPic());
					noticeExitGroupEntity.setGroupName(groupNotice.getGroupName());
					dm.save(noticeExitGroupEntity);

					// Only the member who left is removed from the local member store.
					GroupMemberIncrementUtils.delCustomMember(groupNotice.getMembername(), groupNotice.getGroupid());


				}
				if (EnumGroupNoticeType.INVITE == groupNotice.getNoticeType()) {
				}
				if (groupNotice.getNoticeType() == EnumGroupNoticeType.REMOVE) {
					NoticeDeletMemberEntity noticeDeletMemberEntity = new NoticeDeletMemberEntity();
					noticeDeletMemberEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					noticeDeletMemberEntity.setGroupName(groupNotice.getGroupName());
					noticeDeletMemberEntity.setPicUrl(groupNotice.getGroupHeadPic());
					noticeDeletMemberEntity.setNoticeId(uuid);
					dm.save(noticeDeletMemberEntity);
					// If the removed member is the current user, all of the group's messages and
					// members are cleared and its chat is closed; otherwise just that member is
					// removed. The cached group row stays either way.
					if (NewApplication.instance.getHmtUser().getUserid().equals(groupNotice.getMembername())) {
						// 当前用户被踢出房间

						ChatUtils.deleteMessageIfExit("" + groupNotice.getGroupid());

						EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(String.valueOf(groupNotice.getGroupid())));


						GroupMemberIncrementUtils.delAllMember(groupNotice.getGroupid());
						// hmt退出当前群，则聊天背景缓存删除
						HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(String.valueOf(groupNotice.getGroupid()));

					} else {
						GroupMemberIncrementUtils.delCustomMember(groupNotice.getMembername(),groupNotice.getGroupid());
					}

				}
				if (groupNotice.getNoticeType() == EnumGroupNoticeType.SET_ADMINISTRATOR) {
					NoticeSetGroupManagerEntity setGroupManagerEntity = new NoticeSetGroupManagerEntity();
					setGroupManagerEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					setGroupManagerEntity.setNoticeId(uuid);
					setGroupManagerEntity.setPicUrl(groupNotice.getGroupHeadPic());
					setGroupManagerEntity.setGroupName(groupNotice.getGroupName());
					dm.save(setGroupManagerEntity);


					// Both administrator branches change the role of the current user's id, not of
					// a name taken from the notice.
					GroupMemberIncrementUtils.resetMemberLimit(NewApplication.instance.getHmtUser().getUserid(),groupNotice.getGroupid(), EnumGroupMemberType.GROUP_ADMINISTRATOR.name());
				}
				if (groupNotice.getNoticeType() == EnumGroupNoticeType.REMOVE_ADMINISTRATOR) {
					NoticeDeletManagerEntivity noticeDeletManagerEntivity = new NoticeDeletManagerEntivity();
					noticeDeletManagerEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					noticeDeletManagerEntivity.setNoticeId(uuid);
					noticeDeletManagerEntivity.setGroupName(groupNotice.getGroupName());
					noticeDeletManagerEntivity.setPicUrl(groupNotice.getGroupHeadPic());
					dm.save(noticeDeletManagerEntivity);

					GroupMemberIncrementUtils.resetMemberLimit(NewApplication.instance.getHmtUser().getUserid(),groupNotice.getGroupid(), EnumGroupMemberType.GROUP_MEMBER.name());
				}

				if (groupNotice.getNoticeType() == EnumGroupNoticeType.JOIN) {
					NoticeRequestAddGroupEntity requestAddGroupEntity = new NoticeRequestAddGroupEntity();
					requestAddGroupEntity.setUserName(NewApplication.instance.getHmtUser().getUserid());
					requestAddGroupEntity.setGroupName(groupNotice.getGroupName());
					requestAddGroupEntity.setNoticeId(uuid);
					requestAddGroupEntity.setRequestor(groupNotice.getUsername());
					requestAddGroupEntity.setPicUrl(groupNotice.getGroupHeadPic());
					requestAddGroupEntity.setFriendName(groupNotice.getMembername());
					requestAddGroupEntity.setGroupId(groupNotice.getGroupid());
					// This second setter replaces the username set above, so the stored requestor
					// is the deal name. refuseDefeat matches on this value.
					requestAddGroupEntity.setRequestor(groupNotice.getDealname());
					// New join requests start as wait_for_dispose, which is the state refuseDefeat
					// looks for.
					requestAddGroupEntity.setState("wait_for_dispose");

					dm.save(requestAddGroupEntity);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Members are reordered as leader, then administrators, then plain members, keeping their
	 * order within each group. Members of any other type, or with no type, are dropped. For
	 * example, [member A, leader B, admin C] becomes [B, C, A].
	 */
	public List<GroupMemberVo> resetList(List<GroupMemberVo> listOld) {
		List<GroupMemberVo> listNew = new ArrayList<GroupMemberVo>();
		for (GroupMemberVo gm : listOld) {
			if (gm.getMemberType() == EnumGroupMemberType.GROUP_LEADE) {
				listNew.add(gm);
			}
		}

		for (GroupMemberVo gm : listOld) {
			if (gm.getMemberType() == EnumGroupMemberType.GROUP_ADMINISTRATOR) {
				listNew.add(gm);
			}
		}

		for (GroupMemberVo gm : listOld) {
			if (gm.getMemberType() == EnumGroupMemberType.GROUP_MEMBER) {
				listNew.add(gm);
			}
		}
		return listNew;
	}

	/**
	 * Builds a display line for each notice type and returns null for any type not listed. For
	 * REMOVE, the text depends on whether membername is the current user's id.
	 */
	private String getGroupNoticeContent(GroupNotice groupNotice) {
		if (groupNotice.getNoticeType() == EnumGroupNoticeType.JOIN) {
			return groupNotice.getUsername() + "申请加入" + groupNotice.getGroupName();
		} else if (groupNotice.getNoticeType() == EnumGroupNoticeType.EXIT) {
			return groupNotice.getUsername() + "已退出" + groupNotice.getGroupName();
		} else if (groupNotice.getNoticeType() == EnumGroupNoticeType.DISMISS) {
			return groupNotice.getGroupName() + "已被群主解散";
		} else if (groupNotice.getNoticeType() == EnumGroupNoticeType.INVITE) {
			return groupNotice.getUsername() + "邀请你加入" + groupNotice.getGroupName();
		} else if (groupNotice.getNoticeType() == EnumGroupNoticeType.REMOVE) {
			if (groupNotice.getMembername().equals(NewApplication.instance.getHmtUser().getUserid())){
				return "你已被" + groupNotice.getMembername() + "移出" + groupNotice.getGroupName();
			} else {
				return groupNotice.getMembername() + "已被移出" + groupNotice.getGroupName();
			}
		} else if (groupNotice.getNoticeType() == EnumGroupNoticeType.REMOVE_ADMINISTRATOR) {
			return "你已被" + groupNotice.getUsername() + "移除" + groupNotice.getGroupName() + "管理员";
		} else if (groupNotice.getNoticeType() == EnumGroupNoticeType.SET_ADMINISTRATOR) {
			return "已将你设置为" + groupNotice.getGroupName() + "的管理员";
		}
		return null;
	}

	@InvokeMethod("faceToFacePrepare")
	public void faceToFacePrepare(final List<FaceToFaceResultVo> listFaceToFaceResultVo) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			// A null or empty result list is ignored, so the face-to-face screen only receives
			// non-empty results, on its UI thread.
			if (listFaceToFaceResultVo != null && listFaceToFaceResultVo.size() > 0) {
				FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						FaceToFaceActivity.faceToFaceActivity.dealData(listFaceToFaceResultVo);
					}
				});
			}
		}
	}

	@InvokeMethod("faceToFaceHasPrepear")
	public void faceToFaceHasPrepear(final UserInfo userInfo, final String uuid) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			// The joining user and the session uuid are handed to the screen on its UI thread.
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					FaceToFaceActivity.faceToFaceActivity.addUser(userInfo, uuid);
				}
			});
		}
	}

	@InvokeMethod("otherCancelFaceToFace")
	public void otherCancelFaceToFace(final String name, final String uuid) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					FaceToFaceActivity.faceToFaceActivity.cancelUser(name, uuid);
				}
			});
		}
	}

	@InvokeMethod("faceToFaceCreate")
	public void faceToFaceCreate(final CustomGroup customGroup) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					FaceToFaceActivity.faceToFaceActivity.createGroup(customGroup);
				}
			});
		}

		// The new group is cached with role create whether or not the face-to-face screen is open.
		// A failed save is only printed.
		final CustomGroupEntivity customGroupEntivity = new CustomGroupEntivity();
		customGroupEntivity.setUserName(NewApplication.instance.getHmtUser().getUserid());
		customGroupEntivity.setGroupName(customGroup.getName());
		customGroupEntivity.setGroupId(customGroup.getId());
		customGroupEntivity.setPicURL(customGroup.getGrouphead());
		customGroupEntivity.setGroupType(customGroup.getGrouptype());
		customGroupEntivity.setBrief(customGroup.getBrief());
		customGroupEntivity.setUserLimits("create");
		try {
			dm.save(customGroupEntivity);
		} catch (DbException e) {
			e.printStackTrace();
		}

		if (MygroupFragment.mygroupFragment != null) {
			if(MygroupFragment.mygroupFragment.get()!=null){
				final MygroupFragment mygroupFragment = MygroupFragment.mygroupFragment.get();
				// The list update is posted through the fragment's activity so that it runs on the
				// UI thread.
				mygroupFragment.getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mygroupFragment.createSucess(customGroupEntivity);
					}
				});
			}
		}
	}

	@InvokeMethod("faceToFaceTips")
	public void faceToFaceTips() {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The toast uses the face-to-face screen as its context and runs on that
					// screen's UI thread.
					Toast.makeText(FaceToFaceActivity.faceToFaceActivity, "约定号码已过期,请重新约定", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@InvokeMethod("faceToFaceHasCreate")
	public void faceToFaceHasCreate(FaceToFaceVo faceToFaceVo) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// When the group already exists, the screen's button text changes to offer
					// joining it.
					FaceToFaceActivity.faceToFaceActivity.setButtonText("加入该群");
				}
			});
		}
	}

	@InvokeMethod("faceToFaceJoin")
	public void faceToFaceJoin(final CustomGroup customGroup) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The joined group goes to the screen, and nothing is cached here.
					FaceToFaceActivity.faceToFaceActivity.joinGroup(customGroup);
				}
			});
		}
	}

	@InvokeMethod("faceToFaceJoinFailed")
	public void faceToFaceJoinFailed(final String exitResult) {
		if (FaceToFaceActivity.faceToFaceActivity != null) {
			FaceToFaceActivity.faceToFaceActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(FaceToFaceActivity.faceToFaceActivity, exitResult, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@InvokeMethod("cancelFaceToFaceSucess")
	public void cancelFaceToFaceSucess() {

	}

	@InvokeMethod("getGroupMemberSuccess")
	public void getGroupMemberSuccess(List<GroupMemberVo> list,CustomGroup customGroup) {
	}

	@InvokeMethod("userExitGroup")
	public void userExitGroup(Integer groupId, String userName) {

			// The leaving member is removed from the local member store, with no screen update.
			GroupMemberIncrementUtils.delCustomMember(userName,groupId);

	}

	@InvokeMethod("modifyAdministrator")
	public void modifyAdministrator(Integer groupId, String userName, Integer type) {
		//管理员处理
		WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("groupId", "=", groupId).and("groupMemName","=",userName);

		WhereBuilder whereBuilder2 = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
				.and("groupId", "=", groupId);
		// A type of 0 demotes the user to member with role join; any other value promotes to
		// administrator with role manager. For example, type 1 for user X sets X's member row to
		// GROUP_ADMINISTRATOR and, if X is the current user, also sets the cached group role to
		// manager.
		KeyValue keyValue = new KeyValue("groupMemberType",type==0?EnumGroupMemberType.GROUP_MEMBER.name():EnumGroupMemberType.GROUP_ADMINISTRATOR.name());
		KeyValue keyValue2 = new KeyValue("userLimits", type==0?"join":"manager");
		try {
			// The member row is always updated. The group row and the list refresh change only
			// when the changed user is the current user.
			dm.update(NewCustomGroupMemberEntivity.class, whereBuilder, keyValue);
			//当管理员是我时
			if (userName.equals(NewApplication.instance.getHmtUser().getUserid())){
				dm.update(CustomGroupEntivity.class, whereBuilder2, keyValue2);
				if(HomeActivity.homeActivity != null){
					if(MygroupFragment.mygroupFragment != null){
						if(MygroupFragment.mygroupFragment.get()!=null){
							MygroupFragment.mygroupFragment.get().refreshMygroup();
						}
					}
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 通知更新头像
	 * @param groupId
	 * @param headPicUrl
	 */
	@InvokeMethod("updateGroupHeadPic")
	public void updateGroupHeadPic(Integer groupId, String headPicUrl) {
		// The filter is on group id only, so the picture changes in cached rows for every stored
		// user, not just the current one. An empty result changes nothing.
		WhereBuilder whereBuilder2 = WhereBuilder.b("groupId", "=", groupId);
		try {
			List<CustomGroupEntivity> list = dm.selector(CustomGroupEntivity.class).where(whereBuilder2).findAll();
			for(CustomGroupEntivity item : list){
				item.setPicURL(headPicUrl);
				dm.update(item);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通知更新群成员信息（昵称和头像）
	 * @param updateGroupIds 可能会有null
	 * @param userInfo
	 */
	@InvokeMethod("updateUserInfo")
	public void updateUserInfo(List<Integer> updateGroupIds, UserInfo userInfo) {
		// A null userInfo ends the call before any update.
		if(userInfo == null) {
			return;
		}
		try {
			// The avatar changes in this user's member rows for that member across all groups, and
			// in the CurrentUserInfo rows whose name equals the member's id.
			if(userInfo.getHeadpic() != null){
				//更新头像
				WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
						.and("groupMemName", "=", userInfo.getUserid());

				WhereBuilder hmtUserWhereBuilder = WhereBuilder.b("name", "=", userInfo.getUserid());

				KeyValue keyValue2 = new KeyValue("picURL",userInfo.getHeadpic());
				dm.update(NewCustomGroupMemberEntivity.class, whereBuilder, keyValue2);

				KeyValue hmtUserKeyValue = new KeyValue("headpic",userInfo.getHeadpic());
				dm.update(CurrentUserInfo.class,hmtUserWhereBuilder,hmtUserKeyValue);
			}

			//更新昵称
			if(userInfo.getNickname() != null && updateGroupIds != null){
				for(int i=0; i < updateGroupIds.size(); i++){
					WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid())
							.and("groupMemName","=", userInfo.getUserid()).and("groupId","=",updateGroupIds.get(i));
					KeyValue keyValue = new KeyValue("groupMemNickName",userInfo.getNickname());
					dm.update(NewCustomGroupMemberEntivity.class, whereBuilder, keyValue);
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
