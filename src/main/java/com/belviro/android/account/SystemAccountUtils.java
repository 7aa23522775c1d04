/*
 * Logs the app in with credentials held by a system account of the type "com.belviro.activation".
 * A lazily built singleton holds an AccountManager. loginSystemAccount requests the first
 * account's auth token, and a worker thread splits that token into two parts for
 * LoginUtil.loginByUP. Each failure path posts SystemLoginFailureEvent on the event bus instead of
 * returning an error.
 */
package com.belviro.android.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;

public class SystemAccountUtils {
    private AccountManager mAccountManager;

    private Context mContext;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile SystemAccountUtils systemAccountUtils;

    private SystemAccountUtils(Context context) {
        mContext = context;
        mAccountManager = AccountManager.get(context);
    }

    /**
     * Only the first caller's context is kept; a context passed on a later call is ignored.
     */
    public static SystemAccountUtils getInstance(Context context) {
        if (systemAccountUtils == null) {
            synchronized (SystemAccountUtils.class) {
                if (systemAccountUtils == null) {
                    systemAccountUtils = new SystemAccountUtils(context);
                }
            }
        }
        return systemAccountUtils;
    }

    /**
     * 通过系统账户获取系统绑定的账号登录
     */
    public void loginSystemAccount(){
            Account [] accounts = mAccountManager.getAccountsByType("com.belviro.activation");
            if(accounts.length == 0){
                Log.e("test","无系统账号");
                EventBusUtils.getInstance().post(new EBMsgEvent.SystemLoginFailureEvent());
                return;
            }
            // Only the first account of the type is used. The getAuthToken call below casts
            // mContext to Activity, so the singleton must have been created with an Activity.
            Account account=accounts[0];
            //获取该账户名下的授权
            final AccountManagerFuture<Bundle> future = mAccountManager.getAuthToken(account, "Full access",
                    null, (Activity) mContext, null, null);
            // future.getResult blocks until the token is available, so it runs on a new thread
            // rather than the caller's.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //返回结果
                        Bundle result=future.getResult();
                        //获取授权
                        String authtoken = result.getString(AccountManager.KEY_AUTHTOKEN);
                        // The first and second "#:#"-separated parts go to loginByUP. Any
                        // exception while fetching or splitting, including a token with no second
                        // part, is caught below and becomes the failure event.
                        String [] contents = authtoken.split("#:#");
                        if(contents==null||contents.length==0){
                            EventBusUtils.getInstance().post(new EBMsgEvent.SystemLoginFailureEvent());
                            return;
                        }
                        LoginUtil.getInstance().loginByUP(contents[0],contents[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("test",e.getMessage());
                        EventBusUtils.getInstance().post(new EBMsgEvent.SystemLoginFailureEvent());
                    }
                }
            }).start();
        }
}
