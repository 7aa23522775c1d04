/*
 * Handles server calls about the signed-in user: forced and push logout, search and scan results,
 * profile updates, and upgrade and certification prompts. Logout handlers set Client's self-exit
 * flag on the calling thread, then post a message to a MyHanlder on the main looper. There, code 0
 * or 2 shows a dialog, broadcasts the logout action, clears the user and stops the connection, and
 * code 1 shows a clock-correction dialog. Other handlers forward data to whichever screen's static
 * reference is set, skipping the call when it is null. update keeps NewApplication's two user
 * copies and the local user table in step.
 */
package com.belviro.android.hmt.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.circle.event.UserInfoUpdateFailtureEvent;
import com.belviro.android.common.DialogModel;
import com.belviro.android.common.activity.DialogActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.ScanAddFirendActivity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.event.CertificationEvent;
import com.belviro.android.common.tool.AESEncryptor;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.common.util.UserExChangeTools;
import com.belviro.android.hmt.activity.AccountManagement;
import com.belviro.android.hmt.activity.CertificationDialogActivity;
import com.belviro.android.hmt.activity.ChangeHeadPic;
import com.belviro.android.hmt.activity.ModifyNameActivity;
import com.belviro.android.hmt.activity.SearchShareActivity;
import com.belviro.android.hmt.activity.UpdateVersionDialogActivity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.oa.utils.DateUtils;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.SearchVo;
import com.belviro.tools.Client;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * @ClassName: UserProcessor
 * @Description: 用户管理
 */
@Processor("UserProcessor")
public class UserProcessor {
	
	/**
	 * Message codes: 0 is a kick-out with no payload, 2 is a push logout with the dialog text as a
	 * String in obj, and 1 is a clock mismatch with the server time as a Long in obj.
	 */
	class MyHanlder extends Handler {

		public MyHanlder(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Without a main activity no dialog is shown, but a logout still clears the user and
			// stops the connection.
			if (MainActivity.mActivity == null) {
				// Code 1 is ignored here because it only shows a dialog, which needs the main
				// activity.
				if (msg.what == 0 || msg.what == 2) {
					Intent intent1 = new Intent();
					intent1.setAction("com.belviro.ReleaseListActivity.logout");
					NewApplication.instance.sendBroadcast(intent1);
					NewApplication.instance.clearUser();
					Client.INSTANCE.stopConnect();
				}
				return;
			}
			if (msg.what == 0) {//退出
				Intent intent = new Intent(MainActivity.mActivity, DialogActivity.class);
				intent.putExtra("dialogType", "oneBt");
				intent.putExtra("title", "登出提示");
				// The time in the text is read when the main looper handles the message, not when
				// kickOut was called.
				intent.putExtra("content", "您的账号于" + DateUtils.getNowShortHour() + "在其他手机登录。如非本人操作，密码可能已经泄露。建议您尽快修改密码，慎防盗号。");
				MainActivity.mActivity.startActivity(intent);
				
				/**
				 * 发送广播给全局Activity，移除掉Activity
				 */
				Intent intent1 = new Intent();
				// Each logout branch runs the same three steps in this order: broadcast, clear the
				// user, stop the connection.
				intent1.setAction("com.belviro.ReleaseListActivity.logout");
				NewApplication.instance.sendBroadcast(intent1);
				NewApplication.instance.clearUser();
				Client.INSTANCE.stopConnect();
			}else if(msg.what == 2){
				// The cast requires obj to be a String, as pushLogout sets it.
				String logoutMsg = (String) msg.obj;
				Intent intent = new Intent(MainActivity.mActivity, DialogActivity.class);
				intent.putExtra("dialogType", "oneBt");
				intent.putExtra("title", "登出提示");
				intent.putExtra("content",logoutMsg);
				MainActivity.mActivity.startActivity(intent);
				
				
				/**
				 * 发送广播给全局Activity，移除掉Activity
				 */
				Intent intent1 = new Intent();
				intent1.setAction("com.belviro.ReleaseListActivity.logout");
				NewApplication.instance.sendBroadcast(intent1);
				NewApplication.instance.clearUser();
				Client.INSTANCE.stopConnect();
			}else if (msg.what == 1) {//时间不同
				// obj must be a non-null Long; unboxing a null would throw.
				long servertime = (Long) msg.obj;
				Intent intent = new Intent(MainActivity.mActivity, DialogActivity.class);
				intent.putExtra("dialogType", "oneBt");
				intent.putExtra("title", "亲，你的时间不太准哦，请你校准一下");
				intent.putExtra("content", TimeUtils.getAllDateTime(new Date(servertime)));
				// Only this branch adds the correcttime extra, which marks the dialog as the
				// clock-correction one.
				intent.putExtra("correcttime", "correcttime");
				MainActivity.mActivity.startActivity(intent);
			}
		}
	}

	/**
	 * @Description: 登录成功解密密码
	 * @param username
	 * @param pwd
	 * @return String
	 */
	@SuppressWarnings("unused")
	private String DecryptPassword(String username,String pwd){
		// On any failure the catch only logs, so the method returns the input pwd unchanged;
		// username is passed as the first argument of decrypt.
		try {
			pwd = AESEncryptor.decrypt(username, pwd);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("解密失败", "解密失败");
		}
		return pwd;
	}
	
	
	@InvokeMethod("kickOut")
	public void kickOut() {
		// The flag is set on the caller's thread, so it is already in place when the handler later
		// calls stopConnect.
		Client.INSTANCE.setSelftExit(true);//退出原因非网络原因，
		// The message is handled on the main looper, so the calling thread returns at once.
		MyHanlder myHanlder = new MyHanlder(Looper.getMainLooper());
		android.os.Message message = new android.os.Message();
		message.what = 0;
		myHanlder.sendMessage(message);
	}

	@InvokeMethod("pushLogout")
	public void pushLogout(String result) {
		// Push unregistration happens only when the main activity exists; the logout message is
		// posted either way.
		if(null != MainActivity.mActivity){
			MainActivity.mActivity.unRegistPush();
		}
		Client.INSTANCE.setSelftExit(true);
		MyHanlder myHanlder = new MyHanlder(Looper.getMainLooper());
		android.os.Message message = new android.os.Message();
		message.what = 2;
		message.obj = result;
		myHanlder.sendMessage(message);
	}

	/**
	 * 获取搜索出来的用户
	 */
	@InvokeMethod("searchFriendAndGroupSucess")
	public void searchFriendAndGroupSucess(List<SearchVo> lists) {
		// Results are dropped when the search screen is not open.
		if (SearchShareActivity.instance != null) {
			SearchShareActivity.instance.update(lists);
		}
	}

	/**
	 * 扫码获取用户信息
	 * @param userInfo
	 * @param isFriend
	 */
	@InvokeMethod("getUserInfo")
	public void getUserInfo(final UserInfo userInfo, final Boolean isFriend) {
		// Read once into a local, so run() uses the same activity that passed the null check.
		final ScanAddFirendActivity scanAddActivity = ScanAddFirendActivity.scanAddActivity;
		if(scanAddActivity !=null){
			// The static reference is read once here, and that value is the one used inside run().
			scanAddActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					scanAddActivity.setData(userInfo, isFriend);
				}
			});

		}

	}

	@InvokeMethod("headPics")
	public void headPics(List<String> data) {
		if (ChangeHeadPic.mActivity != null) {
			ChangeHeadPic.mActivity.getPicList(data);
		}
	}

	@InvokeMethod("updateSuccess")
	public void updateSuccess() {
		// Each open screen among the three is told, so more than one may be notified for one
		// update.
		if (ChangeHeadPic.mActivity != null) {
			ChangeHeadPic.mActivity.changeSuccess();
		}
		if (AccountManagement.mActivity != null) {
			AccountManagement.mActivity.changeSuccess();
		}
		if (ModifyNameActivity.mActivity != null) {
			ModifyNameActivity.mActivity.success();
		}
	}

	@InvokeMethod("update")
	public void update(UserInfo userInfo) {
		// The previous current user's shield list is carried into the new user; with no current
		// user, an empty list is used.
		NewApplication.instance.setHmtUser(userInfo);
		User currentUser =NewApplication.instance.getCurrentUser();
		if(currentUser !=null ){
			NewApplication.instance.setCurrentUser(UserExChangeTools.changetoSSOUser(userInfo,currentUser.getShieldList()));
		}else {
			NewApplication.instance.setCurrentUser(UserExChangeTools.changetoSSOUser(userInfo, new ArrayList<>()));
		}
		//数据库更新
		UserEntityUtils.saveOrUpdate(userInfo.getUserid(), userInfo.getNickname(), userInfo.getHeadpic(), userInfo.getRemark());
	}

	/**
	 * Shares the name updateFailture with the String overload below; this one tells only the head
	 * picture screen.
	 */
	@InvokeMethod("updateFailture")
	public void updateFailture() {
		if (ChangeHeadPic.mActivity != null) {
			ChangeHeadPic.mActivity.changeFailture();
		}
	}

	@InvokeMethod("updateFailture")
	public void updateFailture( String errorInfo) {
		// The error is posted as an event, so any subscriber handles it instead of a screen
		// reference.
		UserInfoUpdateFailtureEvent userInfoUpdateFailtureEvent = new UserInfoUpdateFailtureEvent(errorInfo);
		EventBusUtils.getInstance().post(userInfoUpdateFailtureEvent);

	}

	@InvokeMethod("showTips")
	public void showTips(String tips) {
		ToastUtils.showShort(tips);
	}

	/**
	 * 获取服务器时间、好友列表和最新会话
	 */
	private void getMessages() {
		// Sends three requests: the server time with the ticket key, then friends with the stored
		// friend and friend-group versions, then the newest sessions with the stored session
		// version.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "timeAction", "getCurrentTime",
				new Class[0], new Object[0], NewApplication.instance.getTicketKey()), false);
		Long friendVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIEND);
		Long friendGroupVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIENDGROUP);
		CallUtils.sendClientWithNoTools("friendAction", "getFriendsFromServer", new Class[]{Long.class, Long.class},
				new Object[]{friendVersion, friendGroupVersion});
		Long sessionVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_MESSAGE_SESSION);
		CallUtils.sendClientWithNoTools("newestAction", "getNewest", new Class[]{Long.class}, new Object[]{sessionVersion});
	}


	@InvokeMethod("needUpdateGrade")
	public void needUpdateGrade(String updateTips) {
		// ifConfirmFinishSelf(false) keeps the dialog open after confirm.
		UpdateVersionDialogActivity.start(new DialogModel.Builder()
				.type(DialogModel.TYPE_OF_QUESTION)
				.title("升级提醒")
				.content(updateTips)
				.cancleText("取消")
				.confirmText("确认")
				.activityClass(UpdateVersionDialogActivity.class)
				.ifConfirmFinishSelf(false)
				.build());
	}

	/**
	 * Static so it can also be called without an instance; the dialog text is fixed.
	 */
	public static void needCertificationPop() {
		CertificationDialogActivity.start(new DialogModel.Builder()
				.type(DialogModel.TYPE_OF_QUESTION)
				.title("温馨提示")
				.content("根据国家相关规定，为了保障您的权益，用户须进行实名认证。")
				.cancleText("取消")
				.confirmText("去认证")
				.activityClass(CertificationDialogActivity.class)
				.build());
	}

	@InvokeMethod("needCertificationPop")
	public void needCertificationPop(final String tips) {

		// The dialog shows the fixed text from the static method, not tips. The event is posted
		// sticky, so subscribers that register later still receive it.
		needCertificationPop();
		EventBusUtils.getInstance().postSticky(new CertificationEvent.NeedEvent());

	}
}
