/*
 * Handles server callbacks about friends, friend requests and the user's own profile. Each
 * callback is a public method tagged with an InvokeMethod name, and it passes its result on to the
 * local database, to open screens held in static fields, to the event bus and to
 * MessageNotifyManager. Screens are reached only through static references, which are null-checked
 * before use. UI work is moved onto the main thread with runOnUiThread or RxTaskUtils. Full friend
 * lists are rewritten on a background thread by insertDatabase, while putNewFriends and
 * validateNewest apply incremental insert, update and delete records and store the highest version
 * seen per type.
 */
package com.belviro.android.hmt.network;

import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.circle.event.UserInfoUpdateEvent;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.tool.AMapLocation;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.data.event.EBFriendInfoEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.AddFriendActivity;
import com.belviro.android.hmt.activity.AddFriendForRefuseActivity;
import com.belviro.android.hmt.activity.ApplyForAddFriendActivityNew;
import com.belviro.android.hmt.activity.FriendDetailActivityNew;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.RadarActivity;
import com.belviro.android.hmt.activity.RefuseApplyActivity;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.android.hmt.activity.ServiceProviderActivityNew;
import com.belviro.android.hmt.activity.ShareToFriendActivity;
import com.belviro.android.hmt.entity.AddFriendWithTypeMessage;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.service.FriendsFragmentInitDataService;
import com.belviro.android.hmt.util.AddFriendMessageUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.ContactPersonFriendGroupUtils;
import com.belviro.android.hmt.util.ContactPersonFriendUtils;
import com.belviro.android.hmt.util.GroupNickNameTools;
import com.belviro.android.hmt.util.HmtChatBgDtoInstance;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.pojo.IncrementUpdateFriendGroupVo;
import com.belviro.hmt.pojo.IncrementUpdateFriendVo;
import com.belviro.hmt.pojo.IncrementUpdateValidateVo;
import com.belviro.hmt.vo.Coordinate;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Tagged as the processor named FriendProcessor. Two methods share the InvokeMethod name
 * jumpToFriend and differ only in their parameters.
 */
@Processor("FriendProcessor")
public class FriendProcessor {
	
	public static int i = 1;
	/**
	 * Database handle taken when the processor is built; insertDatabase fetches it again from
	 * Dbutils on its worker thread before deleting and saving.
	 */
	DbManager dm = Dbutils.getInstance().getDM();

	/**
	 * 联系人碎片存在时写入数据库，客服地图分享界面存在时更新其界面数据
	 * 
	 * @param listFs
	 */
	@InvokeMethod("putFriends")
	public void putFriends(final List<FriendVo> listFs,final List<FriendGroup> listGs) {

		// The database rewrite runs only while the contacts fragment is alive; both the static
		// holder and the object its get returns are checked.
		if (ContactPersonFragment.mFragment != null && ContactPersonFragment.mFragment.get() != null) {
			insertDatabase(listFs,listGs);
		}
		// The share screen receives the same lists directly, whether or not the database write
		// above was started.
		if (ShareToFriendActivity.instance != null) {// 更新客服地图分享界面
			ShareToFriendActivity.instance.updateUI(listFs,listGs);
		}
	}

	// 跳转到单聊界面
	@InvokeMethod("jumpToFriend")
	public void jumpToFriend(final FriendVo friendVo) {
		Friend friend = friendVo.getFriend();
		UserInfoVo friendInfo = friendVo.getFriendInfo();
		ContactPersonFriend contactPersonFriend;

		// With no Friend record the chat title falls back to the user's nickname, otherwise the
		// friend's mark name is used; either way the picture and id come from friendInfo's
		// UserInfo.
		if (friend == null) {
			contactPersonFriend = new ContactPersonFriend(friendInfo.getUserInfo().getHeadpic(),friendInfo.getUserInfo().getNickname(),friendInfo.getUserInfo().getUserid());
		} else {
			contactPersonFriend = new ContactPersonFriend(friendInfo.getUserInfo().getHeadpic(),
					friend.getMarkname(), friendInfo.getUserInfo().getUserid());
		}

		Intent intent = new Intent(NewApplication.instance, ChatActivityNew.class);
		intent.putExtra("contactPerson", contactPersonFriend);

		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and
		// this launch goes through NewApplication.instance; count is passed as 0.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("count", 0);
		NewApplication.instance.startActivity(intent);
		// Posted after the launch so listeners learn which friend's private chat was opened.
		EventBusUtils.getInstance().post(new EBMsgEvent.JumpPrivate(friendVo));
	}

	// 跳转到单聊界面
	@InvokeMethod("jumpToFriend")
	public void jumpToFriend(final FriendVo friendVo, final String transforJSON) {
		// Opens the same chat as the one-argument overload, then delivers a shared link, given as
		// JSON, to it after a delay.
		Friend friend = friendVo.getFriend();
		UserInfoVo friendInfo = friendVo.getFriendInfo();
		ContactPersonFriend contactPersonFriend;

		if (friend == null) {
			contactPersonFriend = new ContactPersonFriend(friendInfo.getUserInfo().getHeadpic(), friendInfo.getUserInfo().getNickname(), friendInfo.getUserInfo().getUserid());
		} else {
			contactPersonFriend = new ContactPersonFriend(friendInfo.getUserInfo().getHeadpic(), friend.getMarkname(), friendInfo.getUserInfo().getUserid());
		}

		Intent intent = new Intent(NewApplication.instance, ChatActivityNew.class);
		intent.putExtra("contactPerson", contactPersonFriend);

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("count", 0);
		NewApplication.instance.startActivity(intent);

		//延迟发送分享的链接
		RxTaskUtils.delayMain(600, new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				// The JSON is parsed only when the delay fires, on the main thread; malformed JSON
				// makes Gson throw inside accept, after the chat was already opened.
				ShareTools.ShareUrlModel shareUrlModel = new Gson().fromJson(transforJSON, ShareTools.ShareUrlModel.class);
				EventBusUtils.getInstance().postSticky(new EBMsgEvent.SendGoodsLink(shareUrlModel));
			}
		});
		// Posted at once, before the delayed link event fires.
		EventBusUtils.getInstance().post(new EBMsgEvent.JumpPrivate(friendVo));
	}


	/**
	 * 向数据库里面插入数据
	 * 
	 * @param listFs
	 */
	public void insertDatabase(final List<FriendVo> listFs,final List<FriendGroup> listGs) {

		// The database work runs on a new plain thread with no completion callback;
		// FriendsFragmentInitDataService is started at its end instead.
		new Thread(new Runnable() {

			@Override
			public void run() {
				dm = Dbutils.getInstance().getDM();
				// Rows are scoped by the signed-in user's id in the userName column, so only that
				// user's friends and groups are wiped before the full lists are written again.
				WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
				// A failed delete is only printed; the inserts still run, and saveOrUpdate then
				// merges with whatever rows remain.
				try {
					dm.delete(ContactPersonFriend.class, b);
					dm.delete(ContactPersonFriendGroup.class, b);
				} catch (DbException e) {
					e.printStackTrace();
				}

				ContactPersonFriend logFriend;
				ContactPersonFriendGroup group;
				for (int i = 0; i < listFs.size(); i++) {
					logFriend = new ContactPersonFriend();
					// With no mark name the friend name is used; appending an empty string turns a
					// null friend name into the text null.
					if (listFs.get(i).getFriend().getMarkname() == null) {
						logFriend.setMarkName(listFs.get(i).getFriend().getFriendname() + "");
					} else {
						logFriend.setMarkName(listFs.get(i).getFriend().getMarkname());
					}

					logFriend.setImgUrl(listFs.get(i).getFriendInfo().getUserInfo().getHeadpic());
					logFriend.setGroupId(listFs.get(i).getFriend().getGroupid());
					logFriend.setUserName(listFs.get(i).getFriend().getUsername());
					logFriend.setFriendName(listFs.get(i).getFriend().getFriendname());
					logFriend.setPosition(listFs.get(i).getFriendInfo().getUserInfo().getPosition());
					logFriend.setReMark(listFs.get(i).getFriendInfo().getUserInfo().getRemark());
					logFriend.setOnLine(listFs.get(i).getFriendInfo().isOnline());
					// Each row is saved on its own, so one failing row is logged and the rest are
					// still written.
					try {
						dm.saveOrUpdate(logFriend);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
				for (int g = 0; g < listGs.size(); g++) {
					group = new ContactPersonFriendGroup();
					group.setGroupName(listGs.get(g).getName());
					group.setGroupId(listGs.get(g).getId());
					group.setSort(listGs.get(g).getSort());
					group.setUserName(listGs.get(g).getUsername());
                    // The group status enum is stored by its constant name.
                    group.setStatus(listGs.get(g).getStatus().name());
                    try {
						dm.saveOrUpdate(group);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
                // Started from the worker thread only after every friend and group row has been
                // attempted.
                FriendsFragmentInitDataService.startService();
			}
		}).start();

	}

	/**
	 * 发送添加好友请求成功
	 */
	@InvokeMethod("sendRequestSucess")
	public void sendRequestSucess(final AddFriendNewMessage addFriendNewMessage) {
		// The finish and toast are posted to the add-friend activity's UI thread; get is called
		// again inside the runnable.
		if (AddFriendActivity.addFriendActivity != null && AddFriendActivity.addFriendActivity.get() != null) {
			AddFriendActivity.addFriendActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AddFriendActivity.addFriendActivity.get().finishForResult();
					Toast.makeText(AddFriendActivity.addFriendActivity.get(), "好友请求发送成功", Toast.LENGTH_SHORT).show();
				}
			});
		}

		// The outgoing request becomes a notifier message with display flag true and is handed to
		// MessageNotifyManager whether or not the screen was open; the radar location is then
		// broadcast.
		AddFriendWithTypeMessage message = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(addFriendNewMessage, "true");
        MessageNotifyManager.INSTANCE.inMessage(message);
        sendRadarLocationEvent();
	}

	/**
	 * Copies the static longitude and latitude held by AMapLocation into a Coordinate and posts it
	 * as a RadarLocation event, so receivers get whatever position was last stored there.
	 */
	private void sendRadarLocationEvent() {
		Coordinate coordinate = new Coordinate();
		coordinate.setLongitude(AMapLocation.longitude);
        coordinate.setLatitude(AMapLocation.latitude);
		EventBusUtils.getInstance().post(new EBMsgEvent.RadarLocation(coordinate));
	}

	/**
	 * 发送添加好友请求失败
	 */
	@InvokeMethod("requestAddFailure")
	public void requestAddFailure() {
		// Only the loading indicator is hidden; unlike the success path, the activity is left
		// open.
		if (AddFriendActivity.addFriendActivity != null && AddFriendActivity.addFriendActivity.get() != null) {
			AddFriendActivity.addFriendActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AddFriendActivity.addFriendActivity.get().hideLoading();
					Toast.makeText(AddFriendActivity.addFriendActivity.get(), "好友请求发送失败", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * 添加好友失败
	 */
	@InvokeMethod("addFriendFailture")
	public void addFriendFailture(final String failMessage) {
		// This activity field is a plain static reference checked only for null; the toast uses
		// the application context, then the activity is closed.
		if (ApplyForAddFriendActivityNew.applyForAddFriendActivity != null) {
			ApplyForAddFriendActivityNew.applyForAddFriendActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(NewApplication.instance, failMessage, Toast.LENGTH_SHORT).show();
					ApplyForAddFriendActivityNew.applyForAddFriendActivity.hideLoading();
					ApplyForAddFriendActivityNew.applyForAddFriendActivity.finish();
				}
			});
		}

		// The refusal screen's rejectOK is also called on this failure path, on that screen's UI
		// thread.
		if (RefuseApplyActivity.refuseApplyActivity != null) {
			RefuseApplyActivity.refuseApplyActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RefuseApplyActivity.refuseApplyActivity.rejectOK();
				}
			});

		}

	}

	/**
	 * Applies incremental friend-request records: insert and update records are saved and shown,
	 * delete records are removed, and the largest version seen is stored for the validate type.
	 * Null or empty input returns before any version is written.
	 */
	@InvokeMethod("validateNewest")
	public void validateNewest(List<IncrementUpdateValidateVo> listValidate) {
		if(listValidate==null||listValidate.isEmpty()){
			return;
		}
		Long version=0L;
		for (int i = 0; i < listValidate.size(); i++) {
			IncrementUpdateValidateVo incrementUpdateValidateVo = listValidate.get(i);
			IncrementUpdateTips incrementUpdateTips = incrementUpdateValidateVo.getIncrementUpdate();
			AddFriendNewMessage pastNewMsg = incrementUpdateValidateVo.getAddFriendNewMessage();
            if (IncrementUpdateTips.STATUS_OF_INSERT.equals(incrementUpdateTips.getStatus()) || IncrementUpdateTips.STATUS_OF_UPDATE.equals(incrementUpdateTips.getStatus())) {
                // The display flag is true when the message's username equals the signed-in user's
                // id, otherwise false.
                String displayAddModel = NewApplication.instance.getHmtUser().getUserid().equals(pastNewMsg.getUsername()) ? "true" : "false";
                AddFriendWithTypeMessage addFriendWithTypeMessage = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(pastNewMsg, displayAddModel);
                AddFriendMessageUtils.saveOrUpdateAddFriendMessageAndUpdateUI(addFriendWithTypeMessage);
			}else if(IncrementUpdateTips.STATUS_OF_DELETE.equals(incrementUpdateTips.getStatus())){
                AddFriendMessageUtils.removeAddFriendMessageAndUpdateUI(pastNewMsg);
			}

			// The version is tracked over every record whatever its status; for versions 3, 7 and
			// 5 the stored value is 7.
			if (version < incrementUpdateTips.getVersion()) {
				version = incrementUpdateTips.getVersion();
			}
		}
		IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_VALIDATE,version);
	}

	// 拒绝添加好友
	@InvokeMethod("rejectAddFriend")
	public void rejectAddFriend(final AddFriendNewMessage addFriendNewMessage) {

        // The incoming refusal is wrapped with display flag true and passed to the notifier; no
        // screen or database row is touched here.
        AddFriendWithTypeMessage addFriendNewMessage1 = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(addFriendNewMessage, "true");
        MessageNotifyManager.INSTANCE.inMessage(addFriendNewMessage1);
	}

	@InvokeMethod("rejectAddFriendSucess")
	public void rejectAddFriendSucess(final AddFriendNewMessage addFriendNewMessage) {

		if (RefuseApplyActivity.refuseApplyActivity != null) {
			RefuseApplyActivity.refuseApplyActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RefuseApplyActivity.refuseApplyActivity.rejectOK();
				}
			});
		}
		// friendmarkname is copied from markName before conversion, so the notifier message
		// carries the mark name in that field, with display flag false.
		addFriendNewMessage.setFriendmarkname(addFriendNewMessage.getMarkName());

        AddFriendWithTypeMessage addFriendNewMessage1 = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(addFriendNewMessage, "false");
        MessageNotifyManager.INSTANCE.inMessage(addFriendNewMessage1);
	}

	//对方同意添加好友
	@InvokeMethod("acceptedAddFriend")
	public void acceptedAddFriend(final AddFriendNewMessage addFriendNewMessage) throws ParseException {
        // The accepting friend is marked online, saved to contacts and shown, then the same
        // message goes to the notifier; the method declares ParseException to its caller.
        AddFriendWithTypeMessage addFriendWithTypeMessage = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(addFriendNewMessage, "true");
        addFriendWithTypeMessage.setFriendOnline(true);
        ContactPersonFriendUtils.saveOrUpdateDataAndUI(addFriendWithTypeMessage);
        MessageNotifyManager.INSTANCE.inMessage(addFriendWithTypeMessage);
        sendRadarLocationEvent();
	}

	@InvokeMethod("addFriendSucess")
	public void addFriendSucess(final AddFriendNewMessage addFriendNewMessage) throws ParseException {
        // The apply screen shows its toast and closes on its UI thread, while the service-provider
        // screen's initData below runs on the calling thread.
        if (ApplyForAddFriendActivityNew.applyForAddFriendActivity != null) {
            ApplyForAddFriendActivityNew.applyForAddFriendActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(NewApplication.instance, "同意成功", Toast.LENGTH_SHORT).show();
                    ApplyForAddFriendActivityNew.applyForAddFriendActivity.hideLoading();
                    ApplyForAddFriendActivityNew.applyForAddFriendActivity.finish();

                }
            });
        }
        if (ServiceProviderActivityNew.serviceProviderActivity != null) {
            ServiceProviderActivityNew.serviceProviderActivity.initData();
        }
        // The contact is saved from the message as received, before friendmarkname is overwritten;
        // only the notifier copy carries friendmarkname taken from markName.
        ContactPersonFriendUtils.saveOrUpdateDataAndUI(addFriendNewMessage);
        addFriendNewMessage.setFriendmarkname(addFriendNewMessage.getMarkName());
        AddFriendWithTypeMessage addFriendWithTypeMessage = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(addFriendNewMessage, "false");
        MessageNotifyManager.INSTANCE.inMessage(addFriendWithTypeMessage);
        sendRadarLocationEvent();
	}

	// 等待验证
	@InvokeMethod("getVerficationInfo")
	public void getVerficationInfo(final AddFriendNewMessage addFriendNewMessage) {
		// Same mark-name copy and display flag false as the other incoming-request paths, followed
		// by the radar broadcast.
		addFriendNewMessage.setFriendmarkname(addFriendNewMessage.getMarkName());

        AddFriendWithTypeMessage addFriendWithTypeMessageByNet = AddFriendMessageUtils.getAddFriendWithTypeMessageByNet(addFriendNewMessage, "false");
        MessageNotifyManager.INSTANCE.inMessage(addFriendWithTypeMessageByNet);
        sendRadarLocationEvent();
	}

	// 查询好友信息详情
	@InvokeMethod("addFriendInfoDetail")
	public void addFriendInfoDetail(final UserInfo userInfo) {
		// Null info is ignored. The add-friend and apply screens get setInfo on the calling
		// thread; the refuse screen gets it through runOnUiThread.
		if (userInfo == null) return;
		if (AddFriendActivity.addFriendActivity != null && AddFriendActivity.addFriendActivity.get() != null) {
			AddFriendActivity.addFriendActivity.get().setInfo(userInfo);
		}
		if (ApplyForAddFriendActivityNew.applyForAddFriendActivity != null) {
			ApplyForAddFriendActivityNew.applyForAddFriendActivity.setInfo(userInfo);
		}

		if (AddFriendForRefuseActivity.addFriendForRefuseActivity != null) {
			AddFriendForRefuseActivity.addFriendForRefuseActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AddFriendForRefuseActivity.addFriendForRefuseActivity.setInfo(userInfo);

				}
			});
		}
	}

	/**
	 * 删除好友成功
	 * @param result
	 * @param friendName
	 */
	@InvokeMethod("deleteFriendSucess")
	public void deleteFriendSucess(final String result, final String friendName) {

		// The local contact row is removed before any screen is told.
		ContactPersonFriendUtils.delete(friendName);

		if (ContactPersonFragment.mFragment != null) {
			ContactPersonFragment mFragment = ContactPersonFragment.mFragment.get();
            if (mFragment != null) {
                mFragment.deleteFrient(result, friendName);
            }
		}

		// updateIfDelete with true reports a finished deletion; the failure path passes false.
		if (FriendDetailActivityNew.instance != null && FriendDetailActivityNew.instance.get() != null) {
			FriendDetailActivityNew.instance.get().updateIfDelete(friendName,true);
		}

		if (ServiceProviderActivityNew.serviceProviderActivity != null) {
			// The service-provider screen is closed rather than refreshed.
			ServiceProviderActivityNew.serviceProviderActivity.finish();
		}

		if (SearchPeopleActivity.searchPeopleActivity != null) {
            // The search is re-run through RxTaskUtils.sendMain rather than on the calling thread.
            RxTaskUtils.sendMain(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    SearchPeopleActivity.searchPeopleActivity.search();
                }
            });
		}

		//删除本地背景
		HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(friendName);
		//删除动态tips
		NewestLocalEventUtils.deleteNewestPrivate(friendName);
    }

	/**
	 * 删除好友失败
	 */
	@InvokeMethod("deleteFriendFailute")
	public void deleteFriendFailute(String result, String friendName) {

		// Failure is reported only to screens on top: the contacts fragment when HomeActivity is
		// the top activity, and the detail screen when it is on top and the contacts fragment is
		// also alive.
		if (HomeActivity.homeActivity != null && TopActivityUtils.isTopActivy(HomeActivity.homeActivity, HomeActivity.class.getName())) {
			if (ContactPersonFragment.mFragment != null) {
                ContactPersonFragment mFragment = ContactPersonFragment.mFragment.get();
                if (mFragment != null) {
                    mFragment.deleteFrientFail(result, friendName);
                }
			}
		}
		if (FriendDetailActivityNew.instance != null && FriendDetailActivityNew.instance.get() != null && TopActivityUtils.isTopActivy(FriendDetailActivityNew.instance.get(), FriendDetailActivityNew.class.getName())) {
			if (ContactPersonFragment.mFragment != null && ContactPersonFragment.mFragment.get() != null) {
				FriendDetailActivityNew.instance.get().updateIfDelete(friendName,false);
			}
		}
	}

	/**
	 * 对方删除我
	 * @param friendName
	 */
	@InvokeMethod("deletePastFriend")
	public void deletePastFriend(String friendName) {
		//删除本地数据
		ContactPersonFriendUtils.delete(friendName);
		// Unlike deleteFriendSucess, the fragment reloads from the database instead of removing
		// one entry, and the chat history is cleared as well.
		if (ContactPersonFragment.mFragment != null) {
			ContactPersonFragment mFragment = ContactPersonFragment.mFragment.get();
            if (mFragment != null) {
                mFragment.readDataBase();
            }
		}
		//删除本地聊天记录
        Friend friend2 = new Friend();
        // Only friendname is set on this Friend before it is passed to ChatUtils.
        friend2.setFriendname(friendName);
        ChatUtils.deleteMessageIfdelete(friend2);
		//通知UI被删除
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(friendName));
        //删除本地背景
        HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(friendName);
		//删除动态tips
		NewestLocalEventUtils.deleteNewestPrivate(friendName);
	}

	// 好友上线
	@InvokeMethod("online")
	public void online(String friendName) {

		// The stored online flag is written before the fragment refreshes that friend; offLine
		// does the same with false.
		ContactPersonFriendUtils.saveOrUpdate(friendName, true);
		if (ContactPersonFragment.mFragment != null) {
			ContactPersonFragment mFragment = ContactPersonFragment.mFragment.get();
            if (mFragment != null) {
                mFragment.onlineUpdate(friendName);
            }
		}

	}

	/**
	 * 如果好友离线
	 * @param friendName
	 */
	@InvokeMethod("offLine")
	public void offLine(String friendName) {

		ContactPersonFriendUtils.saveOrUpdate(friendName, false);
		if (ContactPersonFragment.mFragment != null) {
			ContactPersonFragment mFragment = ContactPersonFragment.mFragment.get();
            if (mFragment != null) {
                mFragment.offlineUpdate(friendName);
            }
		}

	}

	// 更新好友信息成功
	@InvokeMethod("updateFriendSuccess")
	public void updateFriendSuccess(final Friend friend) {

		// The local row is saved first, then a sticky result event carries the updated friend; the
		// failure path posts the same event type with false and null.
		ContactPersonFriendUtils.saveOrUpdate(friend);
		//通知备注修改结果
        EventBusUtils.getInstance().postSticky(new EBFriendInfoEvent.ChangeFriendRemarkEvent(true,friend));
        //如果是雷达页面
        if (RadarActivity.radarActivity != null) {
            // The toast and the mark-name change both run on the radar screen's UI thread.
            RadarActivity.radarActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("修改成功");
                    //更新雷达页面备注
                    RadarActivity.radarActivity.changeMarkName(friend.getMarkname());
                }
            });
        }
		//更新本地动态tips
		NewestLocalEventUtils.updateNewestPrivateMark(friend.getFriendname(), friend.getMarkname());

		// The contacts fragment gets the whole updated Friend, after the stored dynamic tips were
		// renamed.
		if (ContactPersonFragment.mFragment != null) {// 通讯录碎片
			ContactPersonFragment mFragment = ContactPersonFragment.mFragment.get();
            if (mFragment != null) {
                mFragment.updeFriendList(friend);
            }
		}
	}

	// 更新好友信息失败
	@InvokeMethod("updateFriendFailture")
	public void updateFriendFailture(final String result) {
        //通知备注修改结果
        EventBusUtils.getInstance().postSticky(new EBFriendInfoEvent.ChangeFriendRemarkEvent(false,null));
        //如果在雷达页面 toast 提示修改失败
        if (RadarActivity.radarActivity != null) {
            // Failure changes nothing stored; it only shows a toast on the radar screen if that
            // screen is open.
            RadarActivity.radarActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ToastUtils.showShort("修改失败");
                }
            });

        }
	}

	/**
	 * 
	 * 更新自己信息
	 * 
	 * @param userInfo
	 */
	@InvokeMethod("updateUser")
	public void updateUser(final UserInfo userInfo) {

       // Only the id, nickname and head picture are stored for the user's own entry; the full
       // UserInfo goes out in the UserInfoUpdateEvent.
       UserEntityUtils.saveOrUpdate(userInfo.getUserid(), userInfo.getNickname(), userInfo.getHeadpic());

       //更新私聊界面头像
       GroupNickNameTools.privateChatChangeHead(userInfo.getHeadpic(), userInfo.getUserid());

       EventBusUtils.getInstance().post(new UserInfoUpdateEvent(userInfo));

	}
	/**
	 * 通知聊天界面对方是否为好友
	 * 
	 * @param isFriend
	 */
	@InvokeMethod("isFriend")
	public void isFriend(boolean isFriend) {
		// A plain post rather than sticky, so only subscribers registered at this moment receive
		// the result.
		EventBusUtils.getInstance().post(new SendMessageEvent.OnCheckIsFriendEvent(isFriend));
	}

	@InvokeMethod("putNewFriends")
	public void putNewFriends(List<IncrementUpdateFriendVo> listIncreateFs, List<IncrementUpdateFriendGroupVo> listIncreateGs, List<String> onLineFriendNames)  {
		// With no friend or group changes, only online states are refreshed; no version is written
		// and the init service is not started.
		if ((listIncreateFs == null || listIncreateFs.isEmpty()) && (listIncreateGs == null || listIncreateGs.isEmpty())) {
            ContactPersonFriendUtils.updateFriendOnLine(onLineFriendNames);
            return;
        }
		// allFriendInfo only decides the save path: when it is non-null, each friend is saved as
		// it is read; when null, friends and user entities are gathered and saved in batches after
		// the loop.
		List<ContactPersonFriend> allFriendInfo = ContactPersonFriendUtils.getAllFriends();
		Map<String, UserEntity> allUserEntity = UserEntityUtils.getAll();
		List<ContactPersonFriend> friends=new ArrayList<>();
		List<UserEntity> userEntities = new ArrayList<>();
		List<UserEntity> userEntities1=new ArrayList<>();
		userEntities1.clear();
        friends.clear();
        userEntities.clear();

		// Both versions start at 1 and are stored only when a record raised them above 1; for
		// friend versions 4 and 9 the stored friend version is 9, while a batch topping out at 1
		// leaves it unchanged.
		long friendVersion = 1L, friendGroupVersion = 1L;
		for (int i = 0; listIncreateFs != null && i < listIncreateFs.size(); i++) {
			IncrementUpdateFriendVo incrementUpdateFriendVo = listIncreateFs.get(i);
			IncrementUpdateTips incrementUpdateTips = incrementUpdateFriendVo.getIncrementUpdate();
			if (friendVersion < incrementUpdateTips.getVersion()) {
				friendVersion = incrementUpdateTips.getVersion();
			}
			FriendVo friendVo = incrementUpdateFriendVo.getFriendVo();
			if(IncrementUpdateTips.STATUS_OF_INSERT.equals(incrementUpdateTips.getStatus())||IncrementUpdateTips.STATUS_OF_UPDATE.equals(incrementUpdateTips.getStatus())){
				if(friendVo!= null){
					ContactPersonFriend friend = new ContactPersonFriend(friendVo);
					if(allFriendInfo!=null){
						ContactPersonFriendUtils.saveOrUpdate(friend);
					}else{
						ContactPersonFriendUtils.setPinyin(friend);
						// allUserEntity is keyed by friend name. An existing entry keeps its
						// picture and nickname when the new values are empty, but its signature is
						// always replaced, even by null.
						UserEntity entity = allUserEntity.get(friend.getFriendName());
						if(entity!=null){
							if(StringUtils.isNotEmpty(friend.getImgUrl())){
								entity.setHeadpic(friend.getImgUrl());
							}
							if(StringUtils.isNotEmpty(friend.getNickName())){
								entity.setNickname(friend.getNickName());
							}
							entity.setSignature(friend.getReMark());
							userEntities1.add(entity);
						}else{
							// A new user entity is tied to the signed-in user through loginName.
							UserEntity userEntity = new UserEntity();
							userEntity.setName(friend.getFriendName());
							userEntity.setNickname(friend.getNickName());
							userEntity.setHeadpic(friend.getImgUrl());
							userEntity.setLoginName(NewApplication.instance.getHmtUser().getUserid());
							userEntity.setSignature(friend.getReMark());
							userEntities.add(userEntity);
						}
						friends.add(friend);
					}
				}
			}else if(IncrementUpdateTips.STATUS_OF_DELETE.equals(incrementUpdateTips.getStatus())){
				// Delete records carry the friend key in relationId, and the row is deleted only
				// when a lookup finds it.
				ContactPersonFriend person = ContactPersonFriendUtils.get(incrementUpdateTips.getRelationId());
				if(person!=null){
					ContactPersonFriendUtils.delete(incrementUpdateTips.getRelationId());
				}
			}
		}
		// Batched writes run only after the loop, so new and existing user entities are saved in
		// two separate calls.
		if(!friends.isEmpty()){
			ContactPersonFriendUtils.saveOrUpdate(friends);
		}
		if(!userEntities.isEmpty()){
			UserEntityUtils.saveOrUpdate(userEntities);
		}
		if(!userEntities1.isEmpty()){
			UserEntityUtils.saveOrUpdate(userEntities1);
		}


		// Groups are saved or deleted one by one, and a group delete is issued without first
		// checking that the row exists.
		for (int g = 0; listIncreateGs != null && g < listIncreateGs.size(); g++) {
			IncrementUpdateFriendGroupVo incrementUpdateFriendGroupVo = listIncreateGs.get(g);
			IncrementUpdateTips incrementUpdateTips = incrementUpdateFriendGroupVo.getIncrementUpdate();
			if (friendGroupVersion < incrementUpdateTips.getVersion()) {
				friendGroupVersion = incrementUpdateTips.getVersion();
			}
			FriendGroup friendGroup = incrementUpdateFriendGroupVo.getFriendGroup();
			if(IncrementUpdateTips.STATUS_OF_INSERT.equals(incrementUpdateTips.getStatus())||IncrementUpdateTips.STATUS_OF_UPDATE.equals(incrementUpdateTips.getStatus())){
				if(friendGroup != null){
					ContactPersonFriendGroup personFriendGroup = new ContactPersonFriendGroup(friendGroup);
					ContactPersonFriendGroupUtils.saveOrUpdate(personFriendGroup);
				}
			}else if(IncrementUpdateTips.STATUS_OF_DELETE.equals(incrementUpdateTips.getStatus())){
				ContactPersonFriendGroupUtils.delete(incrementUpdateTips.getRelationId());
			}
		}
		if(friendVersion>1L){
			IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_FRIEND,friendVersion);
		}
		if(friendGroupVersion>1L){
			IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_FRIENDGROUP,friendGroupVersion);
		}
		//更新在离线状态
		ContactPersonFriendUtils.updateFriendOnLine(onLineFriendNames);

		// Online states are applied after all rows are written, then the init service starts, as
		// it does at the end of insertDatabase.
		FriendsFragmentInitDataService.startService();
	}

	@InvokeMethod("displayPersonalCenter")
	public void displayPersonalCenter(boolean display, String friendName) {
		// Sticky, so a screen that subscribes later still receives the display flag and friend
		// name.
		EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnCheckServiceIsFriendEvent(display,friendName));
	}

}
