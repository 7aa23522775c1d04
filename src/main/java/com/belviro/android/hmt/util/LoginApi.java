/*
 * Runs third-party login through ShareSDK for the platform named by setPlatform and reports the
 * result on the main thread. login removes any existing authorization, shows a loading dialog and
 * asks the platform for the user's info. The SDK listener dismisses the dialog and, for the
 * user-info action only, posts a message to a Handler on the main looper. handleMessage then shows
 * a toast for a cancel or an error, or passes the platform name and the returned map to the
 * OnLoginListener. setPlatform, and setOnLoginListener if a result is wanted, must be called
 * before login.
 */
package com.belviro.android.hmt.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.common.view.LoadingDialogUtils;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 第三方登录api
 */
public class LoginApi implements Handler.Callback {
    /**
     * These codes go in Message.what and tell handleMessage which listener callback produced the
     * message.
     */
    private static final int MSG_AUTH_CANCEL = 1;//取消登录
    private static final int MSG_AUTH_ERROR = 2;//登录错误
    private static final int MSG_AUTH_COMPLETE = 3;//登录成功

    private String platform;//根据platform的不同拉取不同的的登录
    private Handler handler;
    private Context context;
    private OnLoginListener loginListener;
    public Dialog loadingDilog;

    public LoginApi() {
        // The Handler is bound to the main looper with this object as callback, so results reach
        // handleMessage on the UI thread from whatever thread the SDK uses for its callbacks.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void setPlatform(String platform) {
        this.platform = platform;

    }

    public void setOnLoginListener(OnLoginListener login) {
        loginListener = login;
    }

    public void login(Context context) {

        // Only the application context is stored, so this object keeps no reference to an
        // Activity; the dialog below still uses the caller's context, because a dialog needs a
        // window.
        this.context = context.getApplicationContext();
        // With no platform set, nothing happens and no listener is called.
        if (platform == null) {//没选平台
            return;
        }

        Platform plat = ShareSDK.getPlatform(platform);

        if(plat == null) {
            ToastUtils.showShort("获取三方信息异常");
            return;
        }
        // An authorization that is still valid is removed, so the user authorizes again instead of
        // reusing the stored account.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.SSOSetting(false);
        loadingDilog = LoadingDialogUtils.createLoadingDialog(context, "");

        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                loadingDilog.dismiss();
                // Only the user-info action is forwarded; other actions just close the dialog. The
                // message carries the platform name and the SDK's result map as a two-element
                // array, which handleMessage unpacks in that order.
                if (action == Platform.ACTION_USER_INFOR) {

                    Message msg = new Message();
                    msg.what = MSG_AUTH_COMPLETE;
                    msg.arg2 = action;
                    msg.obj = new Object[]{plat.getName(), res};
                    handler.sendMessage(msg);

                }
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                loadingDilog.dismiss();
                if (action == Platform.ACTION_USER_INFOR) {
                    LoadingDialogUtils.closeDialog(loadingDilog);
                    Message msg = new Message();
                    msg.what = MSG_AUTH_ERROR;
                    msg.arg2 = action;
                    msg.obj = t;
                    handler.sendMessage(msg);
                }
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform plat, int action) {
                loadingDilog.dismiss();
                if (action == Platform.ACTION_USER_INFOR) {
                    LoadingDialogUtils.closeDialog(loadingDilog);
                    Message msg = new Message();
                    msg.what = MSG_AUTH_CANCEL;
                    msg.arg2 = action;
                    msg.obj = plat;
                    handler.sendMessage(msg);
                }
            }

        });
        // Asking for the user's own info (a null id) starts authorization, which ends in one of
        // the callbacks above.
        plat.showUser(null);
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                //取消授权
                ToastUtils.showShort("已取消授权");
            }
            break;
            case MSG_AUTH_ERROR: {
                Throwable throwable = (Throwable) msg.obj;
                String s = "caught error: " + throwable.getMessage();

                // A missing WeChat client, or an error with no message, is shown as the app not
                // being installed; any other error is shown as a failed authorization.
                if (throwable instanceof WechatClientNotExistException || throwable.getMessage() == null) {
                    ToastUtils.showShort("您未安装该应用");
                } else {
                    ToastUtils.showShort("未授权成功");
                }
                throwable.printStackTrace();

            }
            break;
            case MSG_AUTH_COMPLETE: {
                Object[] objArr = (Object[]) msg.obj;
                String platform = (String) objArr[0];
                HashMap<String, Object> hashMap = (HashMap<String, Object>) objArr[1];

                // The listener is optional; without one, a successful login goes unreported.
                if (loginListener != null) {
                    loginListener.onLogin(platform, hashMap);
                }
            }

            break;
        }
        // Returning false lets the Handler go on to its own handleMessage, which by default does
        // nothing.
        return false;
    }

    /**
     * Logs each key and value of a result map at info level.
     */
    private void showMap(HashMap<String, Object> map) {
        Iterator iter = map.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            Object val = map.get(key);
            Log.i("showMap", "key= " + key + " :  subType= " + val);
        }
    }

    /**
     * Shows the platform user id in a toast and logs the token, token secret and user id from the
     * platform's stored data.
     */
    private void showplatFrom(Platform platFrom) {
        ToastUtils.showShort(platFrom.getDb().getUserId());
        Log.i("showMap1", "token= " + platFrom.getDb().getToken());
        Log.i("showMap1", "tokenSerct= " + platFrom.getDb().getTokenSecret());
        Log.i("showMap1", "userind= " + platFrom.getDb().getUserId());

    }
}
