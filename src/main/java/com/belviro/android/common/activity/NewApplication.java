/*
 * Bootstraps the app in its main process and acts as a process-wide holder of session state.
 * onCreate publishes the static instance and returns early in any other process. In the main
 * process it sets up the collect SDK and the preference store, runs the third-party setup in
 * initSDK only when the privacy agreement is stored as accepted, and always finishes with
 * otherInit. The user and area getters re-read Gson JSON from AppSharedPreferencesUtlis on each
 * call, so their fields serve only as fallbacks. On logout, clearUser and clearAll wipe this
 * state, and a lifecycle callback counts started activities to detect returns to the foreground.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.webkit.CookieSyncManager;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.videogo.openapi.EZOpenSDK;
import com.belviro.android.common.SPConstant;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.network.BfInterceptor;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.HeartBeatService;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.live.ProjectionScreenActivity;
import com.belviro.android.hmt.live.ShuTongActivity;
import com.belviro.android.hmt.live.utils.EasyFloat;
import com.belviro.android.hmt.meeting.MeetingHelper;
import com.belviro.android.hmt.meeting.NewMeetingActivity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.news.util.AppSharedPreferencesUtlis;
import com.belviro.android.push.PushConsoleChoose;
import com.belviro.android.storemonitor.utils.AISpeachHelper;
import com.belviro.client.ClientCache;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.OaManager;
import com.belviro.collect_library.comm.entity.oa.LogDetailEntity;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.engine.PrivacyClickLisenter;
import com.belviro.collect_library.utils.MeariHelper;
import com.belviro.collect_library.utils.PrivacyUtils;
import com.belviro.collect_library.utils.ZJViewerHelper;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.push.receiver.NetworkStateReceiver;
import com.belviro.push.service.PushService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.webrtc.PeerConnectionFactory;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 功能：作为全局的实例，保存用户登录等相关信息
 */
public class NewApplication extends MultiDexApplication {

	/**
	 * One Gson instance turns every session object this class stores in preferences into JSON and
	 * parses it back.
	 */
	Gson gson = new Gson();
	/**
	 * A concurrent map, so it can be read and written from several threads without outside
	 * locking.
	 */
	public Map<String, SuperMessage> messageCacheMap = new ConcurrentHashMap();

	public UserInfo lockUserInfo = new UserInfo();
	/**
	 * 鸿蒙登录返回user
	 */
	private UserInfo hmtUser;

	/**
	 * The latest activity seen by the lifecycle callbacks, returned by getCurrentActivity; it
	 * becomes null when that activity is destroyed.
	 */
	private Activity app_activity;

	/**
	 * Set at the very start of onCreate, before the process check, so it is non-null in every
	 * process once the application exists; many methods below use it in place of this.
	 */
	public static NewApplication instance;
	/**
	 * Processor count, read once when the class loads.
	 */
	public static final int CPU_COUNT = Runtime.getRuntime()
			.availableProcessors();

	/**
	 * Kept in memory only; clearUser resets it to false.
	 */
	private boolean isConnecthmt;

	/**
	 * Fallback that getCurrentUser returns when no JSON is stored under "currentUser".
	 */
	private User currentUser;
	private OAUser oaUser;

	/* 视频项目的AppKey */
	public static String AppKey = "YOUR_EZ_APP_KEY";

	/**
	 * Loaded from the "preference_login" file in otherInit; clearUser writes false to that file.
	 */
	public boolean isAutoLogin;

	/**
	 * Kept in memory only; clearUser sets it back to null.
	 */
	private String pwd;

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;

		if (!isCurrentProcess()) {
			return;
		}

		//主项目初始化
		initCollectSdk();
		AppSharedPreferencesUtlis.init(this);
		if (PrivacyUtils.INSTANCE.getPrivacyAgreement(this, "butterfly_cloud")) {
			initSDK();
		}

		// Runs whether or not the privacy agreement was accepted, so these parts exist even when
		// initSDK was skipped.
		otherInit();
	}

	/**
	 * Main-process setup that does not wait for the privacy agreement: the utilities and toast
	 * style, the xUtils framework, WebView cookie sync, push registration, the payment SDK,
	 * activity tracking and the viewer SDK.
	 */
	private void otherInit() {
		initUtils();
			isAutoLogin = getSharedPreferences("preference_login",
					MODE_PRIVATE)
					.getBoolean(
							"isAutoLogin", false);
			x.Ext.init(this);
			x.Ext.setDebug(false);
			CookieSyncManager.createInstance(this);

			//推送注册操作
			PushConsoleChoose.pushConsole(this);

			//初始化支付
			HMPaySDK.initSDK(this);

			// Without this registration, app_activity and the started-activity counter are never
			// updated, so getCurrentActivity stays null and isAppForToBack stays true.
			registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

			ZJViewerHelper.INSTANCE.initZJViewerSdk(this, "YOUR_ZJVIEWER_ID", "YOUR_ZJVIEWER_KEY");
	}

	/**
	 * Hands the application to the utility library, then styles the default toast maker with a
	 * dark background and white text, centred on screen.
	 */
	private void initUtils() {
		Utils.init(this);
		ToastUtils toastUtils = ToastUtils.getDefaultMaker();
		toastUtils.setBgColor(ContextCompat.getColor(this, android.R.color.background_dark));
		toastUtils.setTextColor(ContextCompat.getColor(this, android.R.color.white));
		toastUtils.setGravity(Gravity.CENTER,0,0);
	}

	/**
	 * The main process is named after the package. Example: in a process named "com.app:push" for
	 * package "com.app", this returns false, so onCreate skips all SDK setup there.
	 */
	private boolean isCurrentProcess() {
		if (!getProName().equals(getPackageName())) {
			return false;
		}

		return true;
	}

	private String getProName() {
		return ProcessUtils.getCurrentProcessName();
	}


/**
 * It uses instance, so it must run after onCreate has set it; being public, it can also be called
 * from outside this class.
 */
public void initSDK(){
	//x5内核
	initTbs();

	initMobSDK();

	// Crash reporting starts before the WebRTC, speech and EZ SDK setup, so crashes in those later
	// steps can be reported.
	initBugCollect();
	initWebrtc();
	//每次初始化清空正在聊天的uniqueId
	instance.setCurrentTalkToUniqueId(null);
	//启动推送服务
	keepLifeStartMainActivity();

	AISpeachHelper.INSTANCE.init(this);
	//android p
	closeAndroidPDialog();
	initEzSDK();
}

	/**
	 * Any Throwable from MobSDK.init is swallowed, so SPConstant.updateMobPrivacy still runs even
	 * when the SDK failed to start.
	 */
	void initMobSDK() {
		try {
			MobSDK.init(this);
		}catch (Throwable e){}

		SPConstant.updateMobPrivacy();
	}

	/**
	 * WebRTC needs PeerConnectionFactory.initialize once per process before any peer connection
	 * factory is created.
	 */
	private void initWebrtc() {
		PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this)
				.createInitializationOptions());
	}

	/**
	 * 初始化采集sdk及其回调
	 */
	private void initCollectSdk(){
		// Registers the SDK and its network interceptor, then installs the callbacks through which
		// the SDK opens this app's screens. Each callback starts its screen from the application
		// context, which is why every intent carries FLAG_ACTIVITY_NEW_TASK.
		CollectSdk.INSTANCE.initSDK(this, true);
		CollectSdk.INSTANCE.setEntrance("butterfly");
		CollectSdk.INSTANCE.setInterceptor(new BfInterceptor());
		CollectSdk.INSTANCE.setMUPClickLisenter(new PrivacyClickLisenter() {
			@Override
			public void onUserAgreementClick() {
				Intent intent = new Intent(NewApplication.this,RegeistAgreeMentsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

			@Override
			public void onPrivacyClick() {
				Intent intent = new Intent(NewApplication.this, PrivatePolicyMentsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

		// Sets the ExoPlayer-based manager for video playback across the whole process.
		PlayerFactory.setPlayManager(Exo2PlayerManager.class);

		OaManager.INSTANCE.setMPunchCallBack(new OaManager.PunchCallBack() {
			@Override
			public void onPunchNavi(PunchStartResEntity punchStartResEntity) {
				// Passes the team rule's clock-in latitude, longitude and location name to the map
				// screen.
				Intent intent = new Intent(instance, ShowLocationActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("lat",punchStartResEntity.getTeamRule().getClockLatitude());
				intent.putExtra("lon",punchStartResEntity.getTeamRule().getClockLongitude());
				intent.putExtra("title",punchStartResEntity.getTeamRule().getClockLocation());
				startActivity(intent);
			}
		});

		OaManager.INSTANCE.setMDailyChatCallBack(new OaManager.DailyChatCallBack() {
			@Override
			public void onJumpChat(LogDetailEntity.RecorderBean.CrtUserBean crtUser) {
				// Builds the chat partner straight from the log author's head picture, nickname
				// and username, with no local friend lookup, unlike the company-structure callback
				// below.
				ContactPersonFriend contactPerson = new ContactPersonFriend(crtUser.getHeadPic(), crtUser.getNickName(),crtUser.getUsername());
				Intent chatIntent = new Intent(instance, ChatActivityNew.class);
				chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				chatIntent.putExtra("contactPerson", contactPerson);
				startActivity(chatIntent);
			}
		});

		OaManager.INSTANCE.setMCompanyStructChatCallBack(new OaManager.CompanyStructChatCallBack() {
			@Override
			public void onJumpChat(OaUserEntity oaUserEntity) {
				Intent chatIntent = new Intent(instance, ChatActivityNew.class);
				chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// getFriendMark reuses an existing local friend record when one exists.
				chatIntent.putExtra("contactPerson", getFriendMark(oaUserEntity));
				startActivity(chatIntent);
			}
		});

	}

	/**
	 * Looks up the friend row whose friendName equals the selected user's username and whose
	 * userName equals the current hmt user id. If there is no such row, or the query throws
	 * DbException, it builds a new ContactPersonFriend that is not saved. Example: with nickname
	 * null and username "u1", the new friend's name is "u1".
	 */
	private ContactPersonFriend getFriendMark(OaUserEntity selectedUser) {
		//先从本地好友中查找
		ContactPersonFriend contactPersonFriend = null;
		DbManager dmFrient = Dbutils.getInstance().getDM();
		try {
			contactPersonFriend = dmFrient.selector(ContactPersonFriend.class)
					.where("friendName", "=", selectedUser.getUsername()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
		//没这个朋友就新建一个
		if (contactPersonFriend == null) {
			String friendName = selectedUser.getNickName() == null ? selectedUser.getUsername() :selectedUser.getNickName();

			contactPersonFriend = new ContactPersonFriend(selectedUser.getHeadPic(), friendName, selectedUser.getUsername());
		}

		return contactPersonFriend;
	}

	/**
	 * Sets up crash reporting with fixed channel, version and package values, and a callback that
	 * adds the logged-in user's name to each crash report as extra data.
	 */
	private void initBugCollect() {
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext()); // 策略对象
		strategy.setAppChannel("release-");
		strategy.setAppVersion("4.5.3"); // App 的版本
		strategy.setAppPackageName("com.example.com.belviro"); // App 的包名
		strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

			public Map<String, String> onCrashHandleStart(int crashType,
														  String errorType, String errorMessage, String errorStack) {
				// When the user is not logged in, the map comes back empty. When isLogin is true
				// but no user is stored, getLoginUserName returns "" and that empty name is still
				// added.
				Map<String, String> pMap = new LinkedHashMap<String, String>(); // 返回此处定义的键值对
				// 数据会被作为extraMessage 数据上传
				if (isLogin() && getLoginUserName() != null) {
					pMap.put("userName", getLoginUserName());
				}
				return pMap;
			}
		});

		/* Bugly SDK初始化 */
		/* 参数1：上下文对象 */
		/* 参数2：APPID */
		/* 参数3：是否开启调试模式，调试模式下会输出'CrashReport'tag的日志 */
		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);
	}

	/**
	 * Reads the stored login flag; setLogin and clearUser are the writers shown here.
	 */
	public boolean isLogin() {
		return GloableVarShareprefrence.getIsLogin(instance);
	}

	/**
	 * Returns "" when no user is stored, but passes through whatever getName returns, including
	 * null, which is why the crash callback also checks for null.
	 */
	public String getLoginUserName() {
		User u = getCurrentUser();
		if (u == null)
			return "";
		else
			return u.getName();
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setLogin(boolean isLogin) {
		GloableVarShareprefrence.saveIsLogin(instance, isLogin);
	}


	/**
	 * The chat partner currently open; initSDK resets it to null and clearUser to "".
	 */
	public String getCurrentTalkToUniqueId() {
		return GloableVarShareprefrence.getCurrentTalkToUniqueId(instance);
	}

	public void setCurrentTalkToUniqueId(String currentTalkToUniqueId) {
		GloableVarShareprefrence.saveCurrentTalkToUniqueId(instance,
				currentTalkToUniqueId);
	}

	/**
	 * Each call parses the JSON stored under "currentUser" again and caches it; only when nothing
	 * is stored does the last cached object, possibly null, come back.
	 */
	public User getCurrentUser() {
		String str = AppSharedPreferencesUtlis.getString("currentUser", null);
		if (str != null) {
			currentUser = gson.fromJson(str, User.class);
		}
		return currentUser;

	}

	private AreaEntity areaEntity;

	/**
	 * With no stored area, every call builds a fresh default whole-country entity (domain "cn", no
	 * father layer, not last) and does not save it; setAreaEntity is the only writer of the stored
	 * value.
	 */
	public AreaEntity getAreaEntity() {
		String str = AppSharedPreferencesUtlis.getString("areaEntity", null);
		if (str == null) {
			areaEntity = new AreaEntity();
			areaEntity.setName("中国");
			areaEntity.setLayer("bbbbbbbb");
			areaEntity.setDomain("cn");
			areaEntity.setFatherLayer(null);
			areaEntity.setIsLast(false);
		} else {
			areaEntity = gson.fromJson(str, AreaEntity.class);
		}
		return areaEntity;
	}

	public void setAreaEntity(AreaEntity areaEntity) {
		this.areaEntity = areaEntity;
		AppSharedPreferencesUtlis.putString("areaEntity", gson.toJson(areaEntity));
	}

	/**
	 * Example: with no stored user this returns 0L; otherwise it returns the stored user's id.
	 */
	public Long getCurrentUserId() {
		User u = getCurrentUser();
		if (u == null) {
			return (long) 0;
		} else {
			return u.getId();
		}
	}

	/**
	 * Storing null writes the JSON text "null", which getCurrentUser parses back to null.
	 */
	public void setCurrentUser(User user) {
		this.currentUser = user;
		AppSharedPreferencesUtlis.putString("currentUser", gson.toJson(user));
	}

	/**
	 * Works on a freshly parsed copy of the hmt user, creates the area crowd if it is missing,
	 * sets its layer and name, then saves through setHmtUser; without that last call the changes
	 * would be lost.
	 */
	public void reSetAreaCrowd(String layer, String name) {
		UserInfo hmtUser = getHmtUser();
		AreaGroupCrowd areaCrowd = hmtUser.getAreaCrowd();
		if (areaCrowd == null) {
			areaCrowd = new AreaGroupCrowd();
			hmtUser.setAreaCrowd(areaCrowd);
		}
		areaCrowd.setArealayer(layer);
		areaCrowd.setAeraname(name);
		instance.setHmtUser(hmtUser);
	}

	/**
	 * Always reloads from GloableVarShareprefrence, so the field only mirrors the last read.
	 */
	public OAUser getOaUser() {
		oaUser = GloableVarShareprefrence.getOAuser();
		return oaUser;
	}

	/**
	 * Passing null stores null but leaves the collect SDK's user id and OA user unchanged, since
	 * the SDK is only updated for a user with a non-null id.
	 */
	public void setOaUser(OAUser oaUser) {
		this.oaUser = oaUser;
		GloableVarShareprefrence.saveOAuser(oaUser);

		if (oaUser != null && oaUser.getId() != null) {
			CollectSdk.INSTANCE.setUserId(oaUser.getId());
			CollectSdk.INSTANCE.setOaUser(oaUser);
		}
	}

	public String getTicketKey() {
		return GloableVarShareprefrence.getTicketKey(instance);
	}

	public void setTicketKey(String ticketKey) {
		GloableVarShareprefrence.saveTicketKey(instance, ticketKey);
	}

	/**
	 * Same pattern as getCurrentUser, under the key "hmtUser".
	 */
	public UserInfo getHmtUser() {
		String str = AppSharedPreferencesUtlis.getString("hmtUser", null);
		if (str != null) {
			hmtUser = gson.fromJson(str, UserInfo.class);
		}
		return hmtUser;
	}
	
	/**
	 * Unlike getHmtUserName, this also maps a null user id to "".
	 */
	public String getHmtUserId() {
		UserInfo user = getHmtUser();
		if (user == null || user.getUserid() == null)
			return "";
		else
			return user.getUserid();
	}

	public String getHmtUserNickName() {
		UserInfo user = getHmtUser();
		if (user == null)
			return "";
		else
			return user.getNickname();
	}
	
	public String getHmtUserName() {
		UserInfo user = getHmtUser();
		if (user == null)
			return "";
		else
			return user.getUserid();
	}

	public String getHmtUserHeadpic() {
		UserInfo user = getHmtUser();
		if (user == null)
			return "";
		else
			return user.getHeadpic();
	}

	public String getHmtUserAreaLayer() {
		UserInfo user = getHmtUser();
		if (user == null || user.getAreaLayer() == null)
			return "";
		else
			return user.getAreaLayer();
	}

	public String getHmtUserAreaLayerName() {
		UserInfo user = getHmtUser();
		if (user == null || user.getAreaName() == null)
			return "";
		else
			return user.getAreaName();
	}

	/**
	 * Updates the cached field and the stored JSON together; clearUser relies on this to null
	 * both.
	 */
	public void setHmtUser(UserInfo user) {

		this.hmtUser = user;
		AppSharedPreferencesUtlis.putString("hmtUser", gson.toJson(user));
	}

	public boolean isConnecthmt() {
		return isConnecthmt;
	}

	public void setConnecthmt(boolean isConnecthmt) {
		this.isConnecthmt = isConnecthmt;
	}

	//清除所有用户信息
	public void clearUser() {
		// Logs out the camera and speech helpers before any stored state is wiped.
		MeariHelper.INSTANCE.logout();
		AISpeachHelper.INSTANCE.logout();

		//清除前保留的提示标记
		boolean firstRevoke = AppSharedPreferencesUtlis.getBoolean("firstRevoke", true);
		boolean Sign_In_Tip = AppSharedPreferencesUtlis.getBoolean("Sign_In_Tip", true);
		boolean signIn = AppSharedPreferencesUtlis.getBoolean("signIn", true);
		
		MessageNotifyManager.INSTANCE.clearAll();
		// The three tip flags read above default to true, and after the clear only a false value
		// is written back, so a missing key still reads as true. Example: firstRevoke false before
		// gives false again; true before leaves the key absent, which reads as true.
		AppSharedPreferencesUtlis.clear();//清除个人所有信息

		// Needed after the clear: with the key removed, getHmtUser would fall back to the cached
		// field, so this nulls the field and stores "null".
		setHmtUser(null);
		if (!firstRevoke)
			AppSharedPreferencesUtlis.putBoolean("firstRevoke", false);
		if (!Sign_In_Tip)
			AppSharedPreferencesUtlis.putBoolean("Sign_In_Tip", false);
		if (!signIn)
			AppSharedPreferencesUtlis.putBoolean("signIn", false);

		// This in-memory state is not touched by the preference clear.
		isConnecthmt = false;
		pwd = null;

		GloableVarShareprefrence.saveCurrentTalkToUniqueId(instance, "");
		GloableVarShareprefrence.savePwd(instance, "");
		GloableVarShareprefrence.saveUserName(instance, "");
		GloableVarShareprefrence.saveOAuser(null);
		GloableVarShareprefrence.saveTicketKey(instance, "");
		GloableVarShareprefrence.saveIsLogin(instance, false);
		GloableVarShareprefrence.savePaypassword(false);
		// commit writes synchronously, so auto login is already off when the method returns.
		getSharedPreferences("preference_login", MODE_PRIVATE)
				.edit().putBoolean("isAutoLogin", false)
				.commit();

		// 清除cookies
		DbCookieStore.INSTANCE.removeAll();
		
		// Cancels only the notification posted with id 1, then removes the launcher badge count.
		NotificationManager notificationManager = (NotificationManager) instance.getSystemService(NOTIFICATION_SERVICE);
		notificationManager.cancel(1);
		ShortcutBadger.removeCount(instance);

		//关闭定时给服务器发送心跳包
		if (MainActivity.mActivity != null) {
			// AlarmManager.cancel only stops an alarm whose PendingIntent matches this one: the
			// same HeartBeatService intent and request code 0.
			Intent intent1 = new Intent(MainActivity.mActivity, HeartBeatService.class);
			PendingIntent pIntent = PendingIntent
					.getService(MainActivity.mActivity, 0, intent1, 0);
			if(MainActivity.alarmManager==null)return;
			MainActivity.alarmManager.cancel(pIntent);
		}
	}


	/**
	 * Saves the third-party-login flag first, then clears the client cache, the user state, the
	 * HTTP cookies and the notifications. LogOut is posted last and sticky, so subscribers that
	 * register afterwards still receive it.
	 */
	public void clearAll(){
		boolean isThridLogin = LoginUtil.getInstance().isThirdLogin();
		GloableVarShareprefrence.setThridLogin(instance,isThridLogin);
		//清楚客户端保存的信息
		ClientCache.INSTANCE.clearAll();
		clearUser();
		HttpManager.getInstance().clearCookie();
		MessageNotifyManager.INSTANCE.clearAll();
		EventBusUtils.getInstance().postSticky(new EBMsgEvent.LogOut());
	}
	

	public void setMallAreaEntity(AreaEntity mallAreaEntity) {
	}

	/**
	 * Returns the same stored value as getAreaEntity.
	 */
	public AreaEntity getMallAreaEntity(){
		return getAreaEntity();
	}
	
    /**
     * Count of activities that have started but not yet stopped; zero means none is visible.
     */
    private int activityAount = 0;
	//全局的activity声明周期
	Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			// app_activity follows whichever activity was most recently created, started or
			// resumed.
			app_activity = activity;
		}

		@Override
		public void onActivityStarted(Activity activity) {
			app_activity = activity;
			// Runs before the increment, so it is true only when no activity was started yet,
			// i.e. the app comes to the foreground.
			if (isAppForToBack()) {
				Log.e("PushService", "NewApplication initGlobeActivity startServicee");
				PushService.startServiceByTicketKey(instance);
				//从后台回到前台时恢复会议、投屏或书童界面
				if (MeetingHelper.INSTANCE.getMMeetingFalg()) {
					// Only the first active flag is acted on, in order: meeting, screen
					// projection, then ShuTongActivity, which also dismisses its floating window
					// by tag.
					NewMeetingActivity.start(getApplicationContext());
				} else if (MeetingHelper.INSTANCE.getMProjectionScreen()) {
					ProjectionScreenActivity.startResume(getApplicationContext());
				} else if (MeetingHelper.INSTANCE.getMShutong()) {
					ShuTongActivity.startResume(getApplicationContext());
					EasyFloat.dismiss("12581");
				}
			}
			// Example: when moving from activity A to B, B's onStart runs before A's onStop, so
			// the count goes 1, 2, 1 and never reaches 0; only a return from the background finds
			// 0 above.
			activityAount++;
		}

		@Override
		public void onActivityResumed(Activity activity) {
			app_activity = activity;
		}

		@Override
		public void onActivityStopped(Activity activity) {
			// Matches the increment in onActivityStarted; reaching 0 here means the app has gone
			// to the background.
			activityAount--;
			if (isAppForToBack()) {
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Cleared only when the destroyed activity is the latest one recorded.
			if (app_activity == activity) {
				app_activity = null;
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {

		}
	};
	 
    
	/**
	 * Null before any activity is created and after the latest recorded one is destroyed.
	 */
	public Activity getCurrentActivity() {
		return app_activity;
	}

	/**
	 * Example: songDir "a" gives "<external cache>/.hongmeng/a"; SdcardTool.checkCacheDirectory is
	 * called on that path before it is returned.
	 */
	public String getYSLocalPath(String songDir){
		String localPath=getExternalCacheDir().getPath()+"/.hongmeng/"+songDir;
		SdcardTool.checkCacheDirectory(localPath);
		return localPath;
	}

    public boolean isAppForToBack(){
    	if (activityAount==0) {
			return true;
		}
    	return false;
    }

	//心跳
	public Handler handler = new Handler(){
		// Built without a Looper argument during field setup, so it binds to the thread creating
		// the application, the main thread. Each message schedules the next one while the network
		// is available; once it is not, the chain stops until something sends a new message.
		@Override
		public void handleMessage(Message msg) {
			if (CheckNetwork.isNetworkAvailableByContext(instance)) {
				handler.sendEmptyMessageDelayed(0, 120000);//2分钟发送一次
				Log.i("beatttttt", "跳");
			}else {
				Log.i("beatttttt", "不跳了");
			}
		}
	};
	
	//启动推送服务
	private void keepLifeStartMainActivity() {
		// Starts PushService through startServiceByTicketKey and logs; the code here starts no
		// activity.
		Log.e("PushService","NewApplication startServicee");
		PushService.startServiceByTicketKey(this);
		Log.e("PushService","start MainActivity " +getPackageName());
	}

	/**
	 * Each call registers a new NetworkStateReceiver for connectivity changes on the application
	 * context.
	 */
	public void initConnectBroadcaset(){
		NetworkStateReceiver receiver=new NetworkStateReceiver();
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(receiver, intentFilter);
	}
	
	/**
	 * SDK logging is turned on and P2P off before initLib, which receives AppKey.
	 */
	public void initEzSDK() {
		//ez初始化
		EZOpenSDK.showSDKLog(true);
		EZOpenSDK.enableP2P(false);
		EZOpenSDK.initLib(this, AppKey);
	}

	public static EZOpenSDK getOpenSDK() {
		return EZOpenSDK.getInstance();
	}

    /**
     * Skips setup when a core version above 0 is already present. Otherwise it sets the loader
     * options, allows downloads over mobile data, installs a listener and forces a fresh core
     * download through reloadTbsCore.
     */
    public void initTbs(){
        if (com.tencent.smtt.sdk.QbSdk.getTbsVersion(getApplicationContext()) > 0) {  //tbs内核已经初始化完成
            return;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        com.tencent.smtt.sdk.QbSdk.initTbsSettings(map);
        //允许非WiFi情况下下载内核
        com.tencent.smtt.sdk.QbSdk.setDownloadWithoutWifi(true);
        com.tencent.smtt.sdk.QbSdk.setTbsListener(new com.tencent.smtt.sdk.TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
            }

            @Override
            public void onInstallFinish(int i) { //内核安装完成后初始化x5并通知
                // Only result code 200 starts X5 initialisation and posts OnTBSSuccess; other
                // codes are ignored.
                if (i == 200) {
                    initX5();
                    EventBusUtils.getInstance().post(new EBMsgEvent.OnTBSSuccess());
                }
            }
            @Override
            public void onDownloadProgress(int i) {
            }
        });

        reloadTbsCore();
    }

    /**
     * Resets the SDK state before initX5Environment; the callback only logs whether the X5 view
     * finished initialising.
     */
    private void initX5() {
        com.tencent.smtt.sdk.QbSdk.reset(getApplicationContext());
        com.tencent.smtt.sdk.QbSdk.initX5Environment(getApplicationContext(), new com.tencent.smtt.sdk.QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.e("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    /**
     * 重新加载内核，清除内核并重新下载
     */
    private void reloadTbsCore() {
        LogUtils.e("reloadTbsCore");
        // The reset clears the current core before startDownload is asked to download again, with
        // the flag set to true.
        com.tencent.smtt.sdk.QbSdk.reset(getApplicationContext());
        com.tencent.smtt.sdk.TbsDownloader.startDownload(getApplicationContext(), true);
    }

	/**
	 * Runs two independent reflection steps, each in its own try, so a failure in the first does
	 * not skip the second. The second gets the current ActivityThread and sets its
	 * mHiddenApiWarningShown field to true, marking the platform's hidden-API warning as already
	 * shown; any failure is printed and ignored.
	 */
	void closeAndroidPDialog(){
		try {
			Class aClass = Class.forName("android.content.pm.PackageParser$Package");
			Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
			declaredConstructor.setAccessible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			Class cls = Class.forName("android.app.ActivityThread");
			Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
			declaredMethod.setAccessible(true);
			Object activityThread = declaredMethod.invoke(null);
			if(cls != null) {
				Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
				if(mHiddenApiWarningShown != null) {
					mHiddenApiWarningShown.setAccessible(true);
					mHiddenApiWarningShown.setBoolean(activityThread, true);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
