/*
 * Acts as the launch screen and decides where the app goes next. onCreate first scans the incoming
 * data string for a card id, a live id or a notice link, and starts delayed background threads
 * that open those screens. It then registers with EventBus and stops early if it is not the task
 * root and has no shortcut extra. Otherwise it chooses the guide, a delayed main path through
 * mHandler, or an immediate startPush, and calls autoLogin. startPush opens MainActivity when
 * logged in and LoginActivity otherwise. A failed system login event also ends in startPush.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;
import com.belviro.android.account.SystemAccountUtils;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.service.ScreenService;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.SystemNoticeActivity;
import com.belviro.android.hmt.live.ShuTongPwdActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.push.PushConsoleChoose;
import com.belviro.collect_library.utils.PrivacyUtils;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;
import com.belviro.push.service.PushService;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 欢迎界面
 *
 */
public class SplashActivity extends Activity implements MapLocationInterface {

    /**
     * Message codes handled by mHandler.
     */
    private static final int SWITCH_MAINACTIVITY = 1000; // 切换至mainactivity
    private static final int SWITCH_GUIDACTIVITY = 1001; // 切换至guideactivity
    private static final String SHAREDPREFERENCES_NAME = "my_pref"; // 偏好设置文件
    /**
     * A missing value for this key counts as a first entry in isFirstEnter.
     */
    private static final String KEY_GUIDE_ACTIVITY = "guide_activity"; // 是不是第一次进入应用的key
    private RelativeLayout bgSplash; // 总布局的背景

    /**
     * Set only for VIEW intents and forwarded as the "startEnttiy" extra to whichever screen comes
     * next.
     */
    private StartEnttiy startEnttiy;
    String selfcardId = "";
    private Intent mIntent;
    /**
     * Stays "" unless the data string contains "liveId=". When set, startPush forwards it as
     * "SHUTONG_ID".
     */
    private String mLiveId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //H5跳转到app名片详情
        String previewUrl = getIntent().getDataString();
        // getDataString returns null when the intent carries no data URI, so all link handling is
        // skipped.
        if(previewUrl!=null) {
            // The pattern escapes "?" for the regex. The text after "id=" up to the next "&" is
            // taken, so ".../self_card/d.do?id=42&from=h5" gives "42".
            String[] preisFrom = previewUrl.split("self_card/d.do\\?id=");
            if (preisFrom.length > 1) {
                selfcardId = preisFrom[1].split("&")[0];
            }
            if(!selfcardId.isEmpty()){
                // The thread checks login before waiting 3 s. A non-numeric id makes parseInt
                // throw, and that exception is caught and printed.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            if (NewApplication.instance.isLogin()) {
                                sleep(3000);
                                NewSelfCardDetailActivitiy.start(SplashActivity.this, Integer.parseInt(
                                                selfcardId), "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

            //H5跳转直播
            String[] preisFrom2 = previewUrl.split("liveId=");
            // For example, "...?liveId=7&x=1" yields "7". The checks are independent, so one URL
            // can trigger more than one thread.
            if (preisFrom2.length > 1) {
                mLiveId = preisFrom2[1].split("&")[0];
            }

            if(!mLiveId.isEmpty()){
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            sleep(3000);
                            // This relies on the static MainActivity.mActivity being set after the
                            // 3 s wait. Exceptions are only logged.
                            Intent intent = new Intent(MainActivity.mActivity, ShuTongPwdActivity.class);
                            intent.putExtra("mLiveId", mLiveId);
                            MainActivity.mActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

            //H5跳转到系统通知
            if("hongmeng://draw/activity_h5".equals(previewUrl)) {
                // Matches only this exact string. It waits and opens the notice screen only when
                // logged in.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            if (NewApplication.instance.isLogin()) {
                                sleep(3000);
                                Intent intent = new Intent(SplashActivity.this, SystemNoticeActivity.class);
                                startActivity(intent);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
        //注册Eventbus
        EventBusUtils.getInstance().register(this);

        // Registration has already happened, so onDestroy still unregisters after this early
        // finish.
        if (StringUtils.isEmpty(getIntent().getStringExtra("shortcut")) && !isTaskRoot()) {
            finish();
            return;
        }

        if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            // Missing query parameters come back as null and are passed into StartEnttiy
            // unchanged.
            String type = uri.getQueryParameter("type");
            String params = uri.getQueryParameter("params");
            startEnttiy = new StartEnttiy(type, params);
        }

        // 设置透明导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        if (MyApplication.mIsTv) {
            setContentView(R.layout.activity_splash_tv);
        } else {
            setContentView(R.layout.activity_splash);
        }

        bgSplash = (RelativeLayout) findViewById(R.id.id_splash);
        if (isFirstEnter(this, this.getClass().getName())) { // 是不是第一次进入该应用
            // Even with a delay of 0 the message is queued, so navigation runs after onCreate
            // returns and after autoLogin has run.
            mHandler.sendEmptyMessageDelayed(SWITCH_GUIDACTIVITY, 0);
        } else if (!PrivacyUtils.INSTANCE.getPrivacyAgreement(this, "butterfly_cloud")) {
            mHandler.sendEmptyMessageDelayed(SWITCH_MAINACTIVITY, 0);
        } else {
            mIntent = new Intent();
            if (startEnttiy != null) {
                mIntent.putExtra("startEnttiy", startEnttiy);
            }

            startPush(mIntent);

        }

        // Runs in every branch, after navigation has been requested.
        autoLogin();

        MyApplication.isCheckVersion = true;
    }

    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * main thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case SWITCH_GUIDACTIVITY:
                    mIntent = new Intent();
                    if(startEnttiy!=null) {
                        mIntent.putExtra("startEnttiy", startEnttiy);
                    }
                    mIntent.setClass(SplashActivity.this, GuideActivity.class);
                    // The shortcut extra is forwarded to the guide, the same way startPush
                    // forwards it to MainActivity.
                    String shortcut = getIntent().getStringExtra("shortcut");
                    if(!StringUtils.isEmpty(shortcut)){
                        mIntent.putExtra("shortcut",shortcut);
                    }
                    startActivity(mIntent);
                    finish();
                    break;
                case SWITCH_MAINACTIVITY:
                    // Waits 1000 ms on the same handler before building the intent and calling
                    // startPush.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mIntent = new Intent();
                            if(startEnttiy!=null) {
                                mIntent.putExtra("startEnttiy", startEnttiy);
                            }
                            startPush(mIntent);
                        }
                    }, 1000);

                    break;

                default:
                    break;

            }

            super.handleMessage(msg);

        }

        ;

    };

    /**
     * 用来判断是不是首次进入应用
     */
    private boolean isFirstEnter(Context context, String className) {
        // A null context, null className or empty className counts as not first, so no guide is
        // shown. Otherwise className does not affect the result.
        if (context == null || className == null || "".equalsIgnoreCase(className))
            return false;
        String mResultStr = context.getSharedPreferences(SHAREDPREFERENCES_NAME,
                MODE_PRIVATE).getString(KEY_GUIDE_ACTIVITY, "true");// 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        // Only the string "false", in any case, means the guide was already seen. Any other stored
        // value, including the "true" default, means a first entry.
        if (mResultStr.equalsIgnoreCase("false"))
            return false;
        else
            return true;
    }



    private void autoLogin() {
        try {
            // Any stored CurrentUserInfo row counts as a recent login.
            List<CurrentUserInfo> result = Dbutils.getInstance().getDM().selector(CurrentUserInfo.class).findAll();

            boolean loginResult = result != null && !result.isEmpty();//最近登录过
            // In cloud mode with no stored user, it logs in the system account and skips starting
            // the services. A SystemLoginFailureEvent then reaches onSystemLoginFailure.
            if (PushConsoleChoose.isClound() && !loginResult) {  // 自动登录系统账号
                SystemAccountUtils.getInstance(this).loginSystemAccount();
                return;
            }
            Log.e("PushService","SplashActivity startService");
            PushService.startServiceByTicketKey(this);
            ScreenService.start(this);
        } catch (Exception e) {
            // Any failure, such as a database error, is only printed, and navigation already
            // requested still proceeds.
            e.printStackTrace();
        }
    }

    /**
     * 初始化数据 -- 系统登录失败
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemLoginFailure(EBMsgEvent.SystemLoginFailureEvent event){
        // Runs on the main thread and continues navigation with the same extras as the other
        // paths.
        mIntent = new Intent();
        if(startEnttiy!=null) {
            mIntent.putExtra("startEnttiy", startEnttiy);
        }
        startPush(mIntent);
    }

    @Override
    protected void onDestroy() {
        //取消注册Eventbus
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onLocationSuccess(AreaEntity entity) {
        // The detected address is stored for usage tracking, marked not-last, and applied to all
        // areas as an automatic location.
        UserHabitsPointCommonUtils.INSTANCE.setLoginPositon(
                entity.getDetailAddress());
        entity.setIsLast(false);
        ChangeAllArea.changAll(entity, EnumLocationStatus.AUTO);
    }

    @Override
    public void onLocationError(String entity) {

    }


    /**
     * 已登录则启动主页，否则启动登录页
     * @param mIntent
     */
    private void startPush(Intent mIntent){

        //启动主页
        if (NewApplication.instance.isLogin()) {
            mIntent.setClass(SplashActivity.this, MainActivity.class);
            // The live id parsed in onCreate is handed on as "SHUTONG_ID".
            if (!mLiveId.equals("")) {
                mIntent.putExtra("SHUTONG_ID", mLiveId);
            }

            //传送桌面icon操作
            String shortcut = getIntent().getStringExtra("shortcut");
            if(!StringUtils.isEmpty(shortcut)){
                mIntent.putExtra("shortcut",shortcut);
            }

            startActivity(mIntent);
            finish();
        } else {
            // Both branches finish the splash screen, so it does not stay in the back stack.
            LoginActivity.start(this, "login_from_splash");
            finish();
        }
    }


}
