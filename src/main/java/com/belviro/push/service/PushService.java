/*
 * An intent service that opens the shared SingleClient connection and acts as its
 * ConnectionService callback. The static starters put a ticket key, a user name and password, or a
 * uid and third-party name into an intent. onHandleIntent installs a message deserializer if the
 * client has none, picks one login path in that order, and passes the built ServerBasicData to
 * createAutoReconnectionClientServer. Incoming calls reach messageRecevied, which loads the named
 * class, requires the @Processor and @InvokeMethod annotations, and invokes the method on an
 * instance cached per upper-cased class name.
 */
package com.belviro.push.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.cimp.im.dto.ConnServerDTO;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.MessageDeserializerImple;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.client.SingleClient;
import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.ConnectionService;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

public class PushService extends IntentServiceCompatO implements ConnectionService {
    private static final int SERVICE_ID = 1198;
    private static final String TAG = "PushService";
    /**
     * Processor instances keyed by upper-cased class name, so "LoginProcessor" and
     * "loginprocessor" share one entry.
     */
    Map<String, Object> processorMap = new ConcurrentHashMap<>();

    public PushService() {
        super("pushService");
    }

    private static final String UID = "UID";
    /**
     * startServiceByThirdParty writes this same literal, so the two must stay identical.
     */
    private static final String THIRD_PARTY = "THRIDPARTY";
    private static final String TICKET_KEY = "TICKET_KEY";
    private static final String NAME = "NAME";
    private static final String PWD = "PWD";
    /**
     * A class name containing a dot is treated as fully qualified; one without a dot gets the
     * client's class path in front.
     */
    private static final String CLASS_SPLIT_PATH = ".";
    /**
     * Idle time in seconds, 180, passed to every ServerBasicData builder.
     */
    private static final int IDLE_TIME_SECOND = 180;

    public static void startServiceByTicketKey(Context context) {
        Log.e("PushService", "startServiceByTicketKey");
        // Repeated calls from the alarm receiver, the keep-alive service or the wakeful service
        // leave an existing or pending connection alone; without a stored ticket key, nothing
        // starts.
        if (!SingleClient.INSTANCE.isConnected() && !SingleClient.INSTANCE.isConnecting()) {
            String ticketKey = GloableVarShareprefrence.getTicketKey(context);
            if (TextUtils.isEmpty(ticketKey)) {
                return;
            }
            Intent intent = new Intent(context, PushService.class);
            // The literal "TICKET_KEY" equals the TICKET_KEY constant that onHandleIntent reads.
            intent.putExtra("TICKET_KEY", ticketKey);
            startService(context, intent);
        } else {
            Log.e("PushService", String.format("isConnected:%B,isConnecting:%B", SingleClient.INSTANCE.isConnected(), SingleClient.INSTANCE.isConnecting()));
        }
    }

    @Deprecated
    public static void startServiceByUP(Context context, String userName, String password) {
        Intent intent = new Intent(context, PushService.class);
        intent.putExtra("NAME", userName);
        intent.putExtra("PWD", password);
        startService(context, intent);
    }

    @Deprecated
    public static void startServiceByThirdParty(Context context, String uid, String thirdParty) {
        Intent intent = new Intent(context, PushService.class);
        intent.putExtra("UID", uid);
        intent.putExtra("THRIDPARTY", thirdParty);
        startService(context, intent);
    }

    public static void cancleConnection() {
        // Application state is cleared first, then the client is shut down.
        NewApplication.instance.clearAll();
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent that arrives while a connection attempt is running is dropped, not retried
        // later.
        if (SingleClient.INSTANCE.isConnecting()) {
            Log.e(TAG, "正在连接...");
            return;
        }

        Log.e(TAG, "启动intent");
        String ticketKey = null, userName = null, password = null, uid = null, thirdParty = null;
        // The system delivers a null intent when it restarts a sticky service, so the stored
        // ticket key is used instead.
        if (intent == null) {
            ticketKey = GloableVarShareprefrence.getTicketKey(this);
        } else {
            ticketKey = intent.getStringExtra(TICKET_KEY);
            userName = intent.getStringExtra(NAME);
            password = intent.getStringExtra(PWD);
            uid = intent.getStringExtra(UID);
            thirdParty = intent.getStringExtra(THIRD_PARTY);
        }

        boolean haveMessageDeserializer = SingleClient.INSTANCE.isHaveMessageDeserializer();
        // The deserializer is installed once, before any login call below, and later intents reuse
        // it.
        if (!haveMessageDeserializer) {
            MessageDeserializerImple messageDeserializerImple = new MessageDeserializerImple();
            SingleClient.INSTANCE.setMessageDeserializer(messageDeserializerImple);
        }

        // Example: an intent with both a ticket key and a name and password logs in by ticket key;
        // name and password are used only when the key is empty.
        if (!TextUtils.isEmpty(ticketKey)) {//优先ticketKey登录
            Log.e(TAG, "ticketKey 连接");
            loginByTicketKey(ticketKey);
        } else if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {//其次userName登录
            loginByUP(userName, password);
        } else if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(thirdParty)) {//最后thirdparty登录
            loginByThirdParty(uid, thirdParty);
        } else {
            // When the intent carries no usable credentials, the stored key is read again;
            // loginByTicketKey does nothing if it is empty too.
            Log.e(TAG, "ticketKey 未连接,重新读取");
            loginByTicketKey(GloableVarShareprefrence.getTicketKey(this));
        }
    }

    @Override
    public void loginException() {
        // The key is read before clearIfLoginUP runs, so the check below sees the value as it was
        // when the exception happened. An empty key posts NoIntenetEvent; otherwise the
        // application is marked as logged in.
        String ticketKey = LoginUtil.getInstance().getTicketKey();
        LoginUtil.getInstance().clearIfLoginUP();
        if (TextUtils.isEmpty(ticketKey)) {
            EventBusUtils.getInstance().post(new EBMsgEvent.NoIntenetEvent());//发生异常,ticketKey获取失败,登录失败
        } else {
            NewApplication.instance.setLogin(true);
        }
    }

    @Override
    public void connectError() {

    }

    @Override
    public void connectSuccess() {
        Log.e(TAG, "connectSuccess :");
    }

    @Override
    public void messageRecevied(Call call) {
        try {
            String className = call.getClassName();
            String methodName = call.getMethodName();
            Log.e(TAG, "messageRecevied :" + className + "_" + methodName);

            Object[] params = call.getParams();
            Class paramTypes[] = call.getParamTypes();

            // 不含包路径的类名拼上客户端的处理器包路径
            Class<?> clazz;
            ClassLoader loader = PushService.class.getClassLoader();
            // Example: "LoginProcessor" has no dot and is loaded as the client class path plus
            // "LoginProcessor"; a name such as "a.B" is loaded as given. Passing false to forName
            // defers static initialization until newInstance.
            if (className.indexOf(CLASS_SPLIT_PATH) > -1) {
                clazz = Class.forName(className, false, loader);
            } else {
                String hmtClientBasePath = call.getEnumClient().getClientClassPath();
                clazz = Class.forName(hmtClientBasePath + className, false, loader);
            }
            // Only classes annotated with @Processor and methods annotated with @InvokeMethod can
            // be reached; any other name is logged and the message dropped.
            if (!clazz.isAnnotationPresent(Processor.class)) {
                Log.e(TAG, "messageRecevied not a processor :" + className);
                return;
            }

            // getMethod finds only public methods whose parameter classes match paramTypes
            // exactly, so a boxed Long does not match a primitive long.
            Method method = clazz.getMethod(methodName, paramTypes);
            if (!method.isAnnotationPresent(InvokeMethod.class)) {
                Log.e(TAG, "messageRecevied not an invoke method :" + className + "_" + methodName);
                return;
            }

            // The first message for a class creates it through its no-arg constructor; later
            // messages reuse that instance, so state in it lasts between calls.
            Object obj = processorMap.get(className.toUpperCase());
            if (obj == null) {
                obj = clazz.newInstance();
                processorMap.put(className.toUpperCase(), obj);
            }

            if (obj != null) {
                method.invoke(obj, params);
            }

        } catch (Exception e) {
            // Any failure is printed and swallowed: an unknown class, a missing method, a failing
            // constructor, or an exception thrown by the handler.
            e.printStackTrace();
        }
    }

    @Override
    public ConnServerDTO getConnServerDTO() {
        try {
            Response response = HttpManager.getInstance().get("http://route.example/validateServer").execute();
            // A successful body is parsed as ConnServerDTO. A null parse result, a non-success
            // status or any exception all end with the configured address and port.
            if (response.isSuccessful()) {
                String userJson = response.body().string();
                ConnServerDTO connServerDTO = GsonUtils.getBasicGson().fromJson(userJson, ConnServerDTO.class);
                return connServerDTO == null ? new ConnServerDTO(MyApplication.HMT_ADDREDSS, MyApplication.port) : connServerDTO;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ConnServerDTO(MyApplication.HMT_ADDREDSS, MyApplication.port);
    }


    @Override
    public String getLoginTicektKey() {
        return LoginUtil.getInstance().getTicketKey();
    }


    /**
     * An empty key does nothing, so no connection is attempted.
     */
    public void loginByTicketKey(String ticketKey) {
        if (!TextUtils.isEmpty(ticketKey)) {
            ServerBasicData basicData = new ServerBasicData.TicektKeyBuilder()
                    .ticketkey(ticketKey)
                    .idleTimeSecond(IDLE_TIME_SECOND)
                    .enumApp(MyApplication.APP_TYPE)
                    .enumClient(MyApplication.CLIENT_TYPE)
                    .version(VersionUpdateHelper.getAppVersionName())
                    .build();
            SingleClient.INSTANCE.createAutoReconnectionClientServer(basicData, this);
        }
    }


    public void loginByThirdParty(String uid, String thirdParty) {
        // LOGIN_TYPE is 0 for third-party login and 1 for name/password login. Only this path
        // saves its credentials, the uid and platform, to preferences.
        MyApplication.LOGIN_TYPE = 0;
        GloableVarShareprefrence.saveUid(this, uid);
        GloableVarShareprefrence.setThridPlat(this, thirdParty);
        ServerBasicData basicData = new ServerBasicData.ThirdPartyBuilder()
                .uid(uid)
                .thirdparty(thirdParty)
                .idleTimeSecond(IDLE_TIME_SECOND)
                .enumApp(MyApplication.APP_TYPE)
                .enumClient(MyApplication.CLIENT_TYPE)
                .build();
        SingleClient.INSTANCE.createAutoReconnectionClientServer(basicData, this);

    }

    public void loginByUP(String userName, String password) {
        MyApplication.LOGIN_TYPE = 1;
        ServerBasicData basicData = new ServerBasicData.UPBuilder()
                .userName(userName)
                .password(password)
                .idleTimeSecond(IDLE_TIME_SECOND)
                .enumApp(MyApplication.APP_TYPE)
                .enumClient(MyApplication.CLIENT_TYPE)
                .version(VersionUpdateHelper.getAppVersionName())
                .build();
        SingleClient.INSTANCE.createAutoReconnectionClientServer(basicData, this);
    }


    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passes the intent on through onStart, then returns START_STICKY so the system recreates
        // the service after a kill; the redelivered intent is then null, which onHandleIntent
        // handles.
        onStart(intent, startId);
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy :");
    }
}
