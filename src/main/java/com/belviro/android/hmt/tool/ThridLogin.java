/*
 * Logs a user in through a third-party platform on the shared Client singleton. login() registers
 * this object as the login listener and sets the server address, then takes one of two paths. On a
 * valid ticket it stores the ticket key, the user and the account preferences, then starts an
 * auto-reconnecting connection. On an error ticket it opens the third-party registration screen.
 * The Client later calls connectAction and loginException, which read the context and ticket
 * fields set in login(), so login() must run first.
 */
package com.belviro.android.hmt.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.hmt.activity.ThirdRegistActivity;
import com.belviro.android.hmt.entity.TicketUserVo;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.LoginProcessor;
import com.belviro.tools.Client;

public class ThridLogin implements LoginProcessor {

    private TicketUserVo ticketUserVo;
    private Context context;

    public void login(TicketUserVo ticketUserVo, Context context, String openId, String platCode) {
        Log.e("login_success", "sec_login");
        this.context = context;
        this.ticketUserVo = ticketUserVo;
        // Registering before the connection is created lets the connect and failure callbacks
        // reach this object.
        Client.INSTANCE.addLoginListener(this);
        ServerBasicData serverBasicData = new ServerBasicData(
                MyApplication.CLIENT_TYPE, MyApplication.HMT_ADDREDSS, MyApplication.port, null,
                false);
        Client.INSTANCE.setServerBasicData(serverBasicData);
        Client.INSTANCE.setSynchronizedLogin(false);
        // When the ticket reports an error, nothing is stored and no connection is started.
        if (!ticketUserVo.isError()) {
            NewApplication.instance.setTicketKey(ticketUserVo.getTicketVo().getTicketEncryptKey());
            NewApplication.instance.setCurrentUser(ticketUserVo.getUser());
            //登录成功,保存帐号信息
            GloableVarShareprefrence.saveUid(context,
                    openId);
            GloableVarShareprefrence.saveUserName(context, ticketUserVo.getUser()
                    .getName());
            GloableVarShareprefrence.setThridLogin(context, true);
            GloableVarShareprefrence.setThridPlat(context, platCode);
            Client.INSTANCE.createAutoReconnectionClientServer();
        } else {
            context.startActivity(new Intent(context, ThirdRegistActivity.class));
        }
    }

    @Override
    public void beginConnecting() {
    }

    @Override
    public void connectAction() {
        // The call is sent on a new thread so the callback returns at once; it uses the ticket key
        // captured in login().
        new Thread(new Runnable() {

            @Override
            public void run() {
                Call call = new Call(MyApplication.APP_TYPE,
                        MyApplication.CLIENT_TYPE, "userAction",
                        "loginAction",  new Class[]{}, new Object[]{}, ticketUserVo.getTicketVo()
                        .getTicketEncryptKey());
                CallUtils.sendClient(call, false);
            }
        }).start();
    }

    @Override
    public void loginException() {
        // new Handler() binds to the calling thread's Looper, so this callback needs a thread that
        // has one.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "连接服务器失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
