/*
 * Handles the login-related callbacks named in its annotations. On success it fills the
 * application's user state, the stored login flags and the collection SDK, then starts the first
 * data sync. On failure it clears the username/password login flag and posts an event bus failure
 * event. Kick-out, pushed logout and an invalid login each send a numbered message to MyHanlder on
 * the main looper. MyHanlder shows a one-button dialog over MainActivity and then broadcasts a
 * logout and clears all app data.
 */
package com.belviro.android.hmt.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.belviro.android.circle.release.FilesToBlockDtoInstance;
import com.belviro.android.common.DialogModel;
import com.belviro.android.common.activity.DialogActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.ScanAddFirendActivity;
import com.belviro.android.common.entity.MainEvent;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.common.util.UserExChangeTools;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.util.Utils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.AccountManagement;
import com.belviro.android.hmt.activity.CertificationDialogActivity;
import com.belviro.android.hmt.activity.ChangeHeadPic;
import com.belviro.android.hmt.activity.SearchShareActivity;
import com.belviro.android.hmt.live.LiveEventMsg;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.oa.utils.DateUtils;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.client.ClientCache;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.utils.ZJViewerHelper;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.SearchVo;
import com.belviro.tools.TimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Processor("LoginProcessor")
public class LoginProcessor {
    @InvokeMethod("searchFriendAndGroupSucess")
    public void searchFriendAndGroupSucess(final List<SearchVo> insertResults) {
        // Search results reach the screen only while its static instance is set; otherwise they
        // are dropped.
        if (SearchShareActivity.instance != null) {
            SearchShareActivity.instance.update(insertResults);
        }
    }

    /**
     * Shared by loginSuccess: marks the app logged in and connected, then stores the ticket key,
     * user and derived current user before any event is posted, so listeners of LoginSuccessEvent
     * find them set.
     */
    public void doLoginSucess(UserInfo userInfo, String ticketkey, List<String> shieldList) {

        NewApplication.instance.setLogin(true);
        NewApplication.instance.setConnecthmt(true);

        LoginUtil loginUtil = LoginUtil.getInstance();

        loginUtil.saveTicketKey(ticketkey);
        // ifLoginByUP is read before clearIfLoginUP runs below. Only when that flag is set is the
        // cached password copied into userInfo and the user saved with it.
        if (loginUtil.ifLoginByUP()) {
            String cacheLoginPwd = loginUtil.getCacheLoginPwd();
            userInfo.setPassword(cacheLoginPwd);
            loginUtil.saveCurrentUserInfo(userInfo);
        }
        loginUtil.clearIfLoginUP();

        UserHabitsPointCommonUtils.INSTANCE.setUserInfo(userInfo);
        NewApplication.instance.setHmtUser(userInfo);
        // The current user is built from userInfo together with the shield list, so the same
        // userInfo with a different list gives a different current user.
        NewApplication.instance.setCurrentUser(UserExChangeTools.changetoSSOUser(userInfo, shieldList));
        loginUtil.clearAIGroupChatHistory();

        //更新本地关系数据库
        UserEntityUtils.saveOrUpdate(userInfo.getUserid(), userInfo.getNickname(), userInfo.getHeadpic(), userInfo.getRemark());

        // 通知应用具体登录用户(登陆成功)
        EventBusUtils.getInstance().postSticky(new EBMsgEvent.LoginSuccessEvent());

        if (MainActivity.mActivity != null) {
            MainActivity.mActivity.registPush();
        }

        // 设置用户是否已设置支付密码标识
        if (!TextUtils.isEmpty(userInfo.getPayPassword())) {
            // Any non-empty pay password counts as set; null or "" stores false.
            GloableVarShareprefrence.savePaypassword(true);
        } else {
            GloableVarShareprefrence.savePaypassword(false);
        }
        // 设置用户是否通过第三方登录
        if (MyApplication.LOGIN_TYPE == 1) {
            GloableVarShareprefrence.setThridLogin(NewApplication.instance, false);
        } else if (MyApplication.LOGIN_TYPE == 0) {
            GloableVarShareprefrence.setThridLogin(NewApplication.instance, true);
        }
        // An area entity must already be set on the application, because its layer is read below
        // without a null check.
        AreaEntity areaEntity = NewApplication.instance.getAreaEntity();

        // Configures CollectSdk with the same ticket key and the user id as cloud sign, and hands
        // media clicks to Utils.checkBig.
        CollectSdk.INSTANCE
                .setProvider("com.example.com.belviro.fileprovider")
                .setTicketKey(ticketkey)
                .setKqLayer(areaEntity.getLayer())
                .setKqName("")
                .setCloudSign(userInfo.getUserid())
                .setOpenDebug(false)
                .setMediaOpreation((files, position, view) -> Utils.checkBig(files, position, view));

        EventBusUtils.getInstance().post(new MainEvent());
        ZJViewerHelper.INSTANCE.loginCloudSign();
    }

    @InvokeMethod("getUserInfo")
    public void getUserInfo(final UserInfo userInfo, final Boolean isFriend) {
        if (ScanAddFirendActivity.scanAddActivity != null) {
            // Passes the result to the scan screen on that activity's UI thread; if the screen is
            // not open, the lookup result is ignored.
            ScanAddFirendActivity.scanAddActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ScanAddFirendActivity.scanAddActivity.setData(userInfo, isFriend);
                }
            });
        }
    }

    @InvokeMethod("loginSuccess")
    public void loginSuccess(UserInfo userInfo, String ticketkey, List<String> segregatedGroup) {
        // The full login state is set first, so getMessages can read the new ticket key from the
        // application.
        doLoginSucess(userInfo, ticketkey, segregatedGroup);
        getMessages();
    }

    @InvokeMethod("loginNoCertification")
    public void loginNoCertification(String phoneNum, String nickName) {
    }

    /**
     * 密码错误
     */
    @InvokeMethod("loginUserOrPasswordError")
    public void loginUserOrPasswordError() {
        // Unlike the overload below, the failure event carries no message text.
        LoginUtil.getInstance().clearIfLoginUP();
        // 通知应用登录失败
        EventBusUtils.getInstance().post(new EBMsgEvent.LoginFailureEvent());
    }

    @InvokeMethod("loginUserOrPasswordError")
    public void loginUserOrPasswordError(final String msg) {
        // Same as the no-argument overload, but the server's text goes into event.msg for
        // listeners to show.
        LoginUtil.getInstance().clearIfLoginUP();
        // 通知应用登录失败
        EBMsgEvent.LoginFailureEvent event = new EBMsgEvent.LoginFailureEvent();
        event.msg = msg;
        EventBusUtils.getInstance().post(event);
    }

    /**
     * 账号签退
     */
    @InvokeMethod("loginUserLogOffError")
    public void loginUserLogOffError() {
        // Posts its own log-off event type, so listeners can tell it apart from a wrong-password
        // failure.
        LoginUtil.getInstance().clearIfLoginUP();
        EventBusUtils.getInstance().post(new EBMsgEvent.LoinLogOffFailureEvent());
    }

    @InvokeMethod("reconnectSuccess")
    public void reconnectSuccess(UserInfo userInfo, String ticketkey, List<String> shieldGroup) {
        // Refreshes only the users and the chat history. It does not save the ticket key, set the
        // login flags or reconfigure CollectSdk as a full login does, and then reruns the same
        // sync as loginSuccess.
        LoginUtil.getInstance().clearIfLoginUP();
        NewApplication.instance.setHmtUser(userInfo);
        NewApplication.instance.setCurrentUser(UserExChangeTools.changetoSSOUser(userInfo, shieldGroup));
        LoginUtil.getInstance().clearAIGroupChatHistory();

        getMessages();
        // The event is sticky, so a subscriber registered after the reconnect still receives it.
        EventBusUtils.getInstance().postSticky(new EBMsgEvent.ReconnectSucessEvent());
    }

    /**
     * 登录校验失败
     */
    @InvokeMethod("loginInvalid")
    public void loginInvalid() {
        LoginUtil.getInstance().clearIfLoginUP();
        // The user is cleared here on the calling thread, before the dialog; the dialog and full
        // cleanup come later in MyHanlder for code 3.
        NewApplication.instance.clearUser();
        // The handler is bound to the main looper, so the dialog is handled on the main thread
        // and this thread returns at once.
        MyHanlder doubleHanlder = new MyHanlder(Looper.getMainLooper());
        Message msg = new Message();
        msg.what = 3;
        doubleHanlder.sendMessage(msg);
    }

    /**
     * 第三方无账户登陆
     */
    @InvokeMethod("thirdPartyNoUserError")
    public void thirdPartyNoUserError() {
        LoginUtil.getInstance().clearIfLoginUP();
        EventBusUtils.getInstance().post(new EBMsgEvent.ThirdPartyNoUserErrorEvent());
    }

    @InvokeMethod("kickOut")
    public void kickOut(String userNumber) {
        // Push is unregistered before the handler runs clearAll; code 0 selects the "logged in on
        // another phone" dialog.
        if (MainActivity.mActivity != null) {
            MainActivity.mActivity.unRegistPush();
        }
        MyHanlder doubleHanlder = new MyHanlder(Looper.getMainLooper());
        Message msg = new Message();
        msg.what = 0;
        doubleHanlder.sendMessage(msg);
    }

    @InvokeMethod("pushLogout")
    public void pushLogout(String statement) {
        if (MainActivity.mActivity != null) {
            MainActivity.mActivity.unRegistPush();
        }
        MyHanlder doubleHanlder = new MyHanlder(Looper.getMainLooper());
        Message msg = new Message();
        msg.what = 2;
        // The server's statement travels in msg.obj and becomes the dialog's content for code 2.
        msg.obj = statement;
        doubleHanlder.sendMessage(msg);
    }

    @InvokeMethod("headPics")
    public void headPics(List<String> paths) {
        if (ChangeHeadPic.mActivity != null) {
            ChangeHeadPic.mActivity.getPicList(paths);
        }
    }

    @InvokeMethod("updateSuccess")
    public void updateSuccess() {
        if (ChangeHeadPic.mActivity != null) {
            ChangeHeadPic.mActivity.changeSuccess();
        }

        if (AccountManagement.mActivity != null) {
            AccountManagement.mActivity.changeSuccess();
        }
    }

    @InvokeMethod("updateFailture")
    public void updateFailture() {
        if (ChangeHeadPic.mActivity != null) {
            ChangeHeadPic.mActivity.changeFailture();
        }
    }

    /**
     * Runs after a login or reconnect in a fixed order. It first restarts pending uploads, then
     * asks the server for its current time, then requests friend and friend-group data with the
     * locally stored versions. Next it refreshes local conversation entries from the stored
     * message-session version, and finally writes ClientCache.
     */
    private void getMessages() {
        //尝试第一时间开始自动上传
        FilesToBlockDtoInstance.INSTANCE.updateToNoUploadStartService();
        //1.校正手机时间
        Call callCurrentTime = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "timeAction", "getCurrentTime",
                new Class[0], new Object[0], NewApplication.instance.getTicketKey());
        // The time request has no parameters; only the ticket key of the application is attached.
        CallUtils.sendClient(callCurrentTime, false);
        //2.好友部分
        Long friendOldVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIEND);
        // Both stored versions go in one request, in the order friend then friend group, matching
        // the Long, Long parameter types.
        Long friendGroupOldVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_FRIENDGROUP);
        CallUtils.sendClientWithNoTools("friendAction", "getFriendsFromServerWithOnLine",
                new Class[]{Long.class, Long.class}, new Object[]{friendOldVersion, friendGroupOldVersion});
        //3.更新离线消息最新接收内容
        Long messageSesssionVersion = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_MESSAGE_SESSION);
        NewestLocalEventUtils.updateNewNewestFromOld(messageSesssionVersion);
        // Runs last so the cache is written after the updates started above.
        ClientCache.INSTANCE.writeAll();
    }

    /**
     * Maps message codes to actions. Code 0 means logged in elsewhere, 2 a pushed logout with text
     * in obj, 3 an invalid login, and 1 a wrong device time with a Long in obj. Codes 0, 2 and 3
     * show a dialog and then clear all data; code 1 only shows a dialog.
     */
    class MyHanlder extends Handler {
        public MyHanlder(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Without MainActivity nothing is shown, and the outScreen event is not posted either;
            // a kick-out or logout still clears the app state.
            if (MainActivity.mActivity == null) {
                if (msg.what == 0 || msg.what == 2) {
                    Intent logoutIntent = new Intent();
                    logoutIntent.setAction("com.belviro.ReleaseListActivity.logout");
                    NewApplication.instance.sendBroadcast(logoutIntent);
                    NewApplication.instance.clearAll();
                }
                return;
            }
            if (msg.what == 0) {// 账号在其他地方登陆
                Intent it = new Intent(MainActivity.mActivity, DialogActivity.class);
                it.putExtra("dialogType", "oneBt");
                it.putExtra("title", "登出提示");
                // The dialog text includes the current time from DateUtils.getNowShortHour, so it
                // shows when the kick-out was handled.
                it.putExtra("content", "您的账号于" + DateUtils.getNowShortHour() + "在其他手机登录。如非本人操作，密码可能已经泄露。"
                        + "建议您尽快修改密码，慎防盗号。");
                MainActivity.mActivity.startActivity(it);

                Intent logoutIntent = new Intent();
                logoutIntent.setAction("com.belviro.ReleaseListActivity.logout");
                // The broadcast goes out before clearAll, so receivers of the logout action run
                // against an app whose data is being reset.
                NewApplication.instance.sendBroadcast(logoutIntent);
                NewApplication.instance.clearAll();
            } else if (msg.what == 2) {
                String statement = (String) msg.obj;
                Intent it = new Intent(MainActivity.mActivity, DialogActivity.class);
                it.putExtra("dialogType", "oneBt");
                it.putExtra("title", "登出提示");
                it.putExtra("content", statement);
                MainActivity.mActivity.startActivity(it);

                Intent logoutIntent = new Intent();
                logoutIntent.setAction("com.belviro.ReleaseListActivity.logout");
                NewApplication.instance.sendBroadcast(logoutIntent);
                NewApplication.instance.clearAll();

            } else if (msg.what == 1) {// 时间是错误的
                // Code 1 requires msg.obj to be a Long of milliseconds; any other object makes
                // this cast throw.
                long time = (Long) msg.obj;
                Intent it = new Intent(MainActivity.mActivity, DialogActivity.class);
                it.putExtra("dialogType", "oneBt");
                it.putExtra("title", "亲，你的时间不太准哦，请你校准一下");
                it.putExtra("content", TimeUtils.getAllDateTime(new Date(time)));
                // The extra "correcttime" is what marks this dialog as a time-correction prompt,
                // unlike the other codes.
                it.putExtra("correcttime", "correcttime");// 校正时间
                MainActivity.mActivity.startActivity(it);
            } else if (msg.what == 3) {
                Intent it = new Intent(MainActivity.mActivity, DialogActivity.class);
                it.putExtra("dialogType", "oneBt");
                it.putExtra("title", "登录失效提示");
                it.putExtra("content", "您的账号登录已经失效了,请重新登录。");
                MainActivity.mActivity.startActivity(it);

                Intent logoutIntent = new Intent();
                logoutIntent.setAction("com.belviro.ReleaseListActivity.logout");
                NewApplication.instance.sendBroadcast(logoutIntent);
                NewApplication.instance.clearAll();
            }
            // Posted for every code, including unknown ones, but only when MainActivity exists,
            // because the null branch returns earlier.
            EventBusUtils.getInstance().post(new LiveEventMsg.outScreen());
        }
    }

    /**
     * 需要实名认证弹框
     */
    public static void needCertificationPop(Serializable entity) {
        // Builds a question dialog asking for real-name certification and carries entity through
        // to CertificationDialogActivity; the dialog is not closed on confirm. It differs from
        // needCertificationPop2 only in the cancel button text.
        CertificationDialogActivity.start(new DialogModel.Builder()
                .type(DialogModel.TYPE_OF_QUESTION)
                .title("温馨提示")
                .content("根据国家相关规定，为了保障您的权益，用户须进行实名认证。")
                .cancleText("取消")
                .confirmText("去认证")
                .activityClass(CertificationDialogActivity.class)
                .ifConfirmFinishSelf(false)
                .entity(entity)
                .build());
    }

    public static void needCertificationPop2(Serializable entity) {
        // Same dialog as needCertificationPop, but its cancel button reads "设置" instead of "取消".
        CertificationDialogActivity.start(new DialogModel.Builder()
                .type(DialogModel.TYPE_OF_QUESTION)
                .title("温馨提示")
                .content("根据国家相关规定，为了保障您的权益，用户须进行实名认证。")
                .cancleText("设置")
                .confirmText("去认证")
                .activityClass(CertificationDialogActivity.class)
                .ifConfirmFinishSelf(false)
                .entity(entity)
                .build());
    }

}
