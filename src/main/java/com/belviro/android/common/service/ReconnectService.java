/*
 * A started service that, on each start command, reschedules message 0 on NewApplication's handler
 * one second ahead, so starts arriving within a second collapse into one message. As a
 * LoginProcessor it sends a loginAction call carrying the application ticket key from a new
 * thread, and shows toasts on the main thread when connecting begins and when login fails. onBind
 * returns null, so clients cannot bind to it.
 */
package com.belviro.android.common.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.TicketUserVo;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.hmt.service.LoginProcessor;

@Deprecated
public class ReconnectService extends Service implements LoginProcessor {
    private NetworkInfo.State wifiState;
    private NetworkInfo.State mobileState;

    private TicketUserVo ticketUserVo;
    /**
     * Bound to the main looper, so toasts can be shown even when the LoginProcessor callbacks come
     * from a background thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing before sending is what debounces: only the latest start within one second
        // leaves a pending message.
        NewApplication.instance.handler.removeMessages(0);
        NewApplication.instance.handler.sendEmptyMessageDelayed(0, 1000);
        return super.onStartCommand(intent, flags, startId);
    }

    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
        }

    };


    @Override
    public void connectAction() {
        // The call is sent on a new thread so the network work stays off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Call loginAction = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
                        "userAction", "loginAction", new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey());
                CallUtils.sendClient(loginAction, false);
            }
        }).start();
    }

    /**
     * 开始连接动作方法
     */
    @Override
    public void beginConnecting() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "beginConnecting", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * 登录异常的处理方法
     */
    @Override
    public void loginException() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "连接服务器失败", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
