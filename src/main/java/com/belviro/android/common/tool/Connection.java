/*
 * Keeps one process-wide connection to the messaging server. It registers itself as the Client's
 * login listener, sets the server address and port, and starts an auto-reconnecting client.
 * connectAction, the LoginProcessor hook, logs in with the stored name and password, or with the
 * saved ticket key when either is empty. A login exception is posted on the event bus as a
 * no-internet event.
 */
package com.belviro.android.common.tool;

import android.content.Context;
import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.LoginProcessor;
import com.belviro.tools.Client;

@Deprecated
public class Connection implements LoginProcessor {
    private Context mContext;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile Connection connection;
    public String mName;
    public String mPwd;

    private Connection() {
        mContext = NewApplication.instance.getApplicationContext();
    }

    public static Connection getInstance() {
        if (connection == null)
            synchronized (Connection.class) {
                if (connection == null)
                    connection = new Connection();
            }
        return connection;
    }

    /**
     * Reuses whatever name and password an earlier init left in the singleton.
     */
    public void init() {
        createConnection();
    }

    public void init(String name, String pwd) {
        mName = name;
        mPwd = pwd;
        createConnection();
    }

    public void createConnection() {
        Client.INSTANCE.addLoginListener(this);
        // Server data uses the client type, host and port from MyApplication; the other two
        // arguments are null and false.
        ServerBasicData serverBasicData = new ServerBasicData(MyApplication.CLIENT_TYPE, MyApplication.HMT_ADDREDSS,
                MyApplication.port, null, false);
        Client.INSTANCE.setServerBasicData(serverBasicData);
        Client.INSTANCE.setSynchronizedLogin(false);
        Client.INSTANCE.createAutoReconnectionClientServer();

    }


    @Override
    public void beginConnecting() {

    }


    @Override
    public void connectAction() {
        // Both fields must be non-empty for password login; a name with an empty password falls
        // back to the ticket key.
        if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mPwd))
            loginWithNameAndPwd();
        else
            loginWithTicketKey();
    }

    private void loginWithNameAndPwd() {
        // Describes a call to the login method of loginAction with two String arguments, the
        // stored name and password.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "loginAction", "login",
                new Class[]{String.class, String.class},
                new Object[]{mName, mPwd}, null);

        CallUtils.sendClient(call, false);
    }

    private void loginWithTicketKey() {
        String ticketKey = GloableVarShareprefrence.getTicketKey(mContext);
        // The ticket-key call carries no method arguments; the key goes in the last Call parameter
        // instead.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "loginAction", "loginByTickKey",
                new Class[]{}, new Object[]{}, ticketKey);
        CallUtils.sendClient(call, false);
    }

    @Override
    public void loginException() {
        EventBusUtils.getInstance().post(new EBMsgEvent.NoIntenetEvent());
    }


}
