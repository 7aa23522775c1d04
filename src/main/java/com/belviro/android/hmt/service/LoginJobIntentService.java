/*
 * Logs in to the push connection with a stored ticket key, then serves as that connection's
 * callback. startServiceByTicketKey enqueues work only when the shared SingleClient is idle and a
 * ticket key is stored. onHandleWork makes sure a message deserializer is installed, then calls
 * loginByTicketKey, which builds the server data and asks SingleClient for an auto-reconnecting
 * client with this service as its ConnectionService. Incoming calls reach messageRecevied and are
 * dispatched by reflection to cached processor instances. getConnServerDTO supplies the server
 * address and falls back to application defaults.
 */
package com.belviro.android.hmt.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import cn.cimp.im.dto.ConnServerDTO;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.MessageDeserializerImple;
import com.belviro.annotation.Processor;
import com.belviro.client.SingleClient;
import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.ConnectionService;
import com.belviro.push.service.PushService;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

public class LoginJobIntentService extends JobIntentService implements ConnectionService {

    private static final String TAG = "LoginJobIntentService";
    /**
     * JobIntentService expects every enqueueWork call for one service class to use the same job
     * id.
     */
    public static final int JOB_ID = 1;

    /**
     * Extra key under which the ticket key travels from startServiceByTicketKey to onHandleWork.
     */
    private final static String TICKET_KEY = "TICKET_KEY";
    private static final int IDLE_TIME_SECOND = 180;
    /**
     * A class name containing this separator is taken as fully qualified; otherwise a package path
     * is prepended in messageRecevied.
     */
    private static final String CLASS_SPLIT_PATH = ".";

    /**
     * Returns without enqueuing when a connection exists or is in progress, or when no ticket key
     * is stored. The work is routed to this class by enqueueWork, so the intent's PushService
     * component only carries the extra.
     */
    public static void startServiceByTicketKey(Context context) {
        Log.e(TAG, "startServiceByTicketKey");
        //如果连接或者连接中不执行任何操作
        if (SingleClient.INSTANCE.isConnected() || SingleClient.INSTANCE.isConnecting()) {
            Log.e(TAG, String.format("isConnected:%B,isConnecting:%B",SingleClient.INSTANCE.isConnected(),
                    SingleClient.INSTANCE.isConnecting()));
            return;
        }
        String ticketKey = GloableVarShareprefrence.getTicketKey(context);
        if (TextUtils.isEmpty(ticketKey)) {
            return;
        }
        Intent intent = new Intent(context, PushService.class);
        intent.putExtra(TICKET_KEY, ticketKey);
        enqueueWork(context,LoginJobIntentService.class,JOB_ID,intent);
    }

    /**
     * Processor instances shared across calls to messageRecevied, keyed by the call's class name
     * in upper case, so names that differ only in case share one instance.
     */
    Map<String, Object> processorMap = new ConcurrentHashMap<>();

    @Override
    protected void onHandleWork(Intent intent) {
        // Skips the login while SingleClient is already connecting, so a second enqueue does not
        // start a parallel attempt.
        if(SingleClient.INSTANCE.isConnecting()) {
            Log.e(TAG, "正在连接...");
            return;
        }
        Log.e(TAG, "启动intent");
        String ticketKey;
        // A null intent falls back to the ticket key stored in preferences.
        if (intent == null) {
            ticketKey = GloableVarShareprefrence.getTicketKey(this);
        } else {
            ticketKey = intent.getStringExtra(TICKET_KEY);
        }

        // Sets the deserializer only if the client has none, so an existing one is kept.
        if(!SingleClient.INSTANCE.isHaveMessageDeserializer()){
            MessageDeserializerImple deserializerImple = new MessageDeserializerImple();
            SingleClient.INSTANCE.setMessageDeserializer(deserializerImple);
        }
        loginByTicketKey(ticketKey);
    }

    public void loginByTicketKey(String ticketKey) {
        // A null or empty key returns before any client is created.
        if (TextUtils.isEmpty(ticketKey)) {
            return;
        }
        ServerBasicData serverBasicData = new ServerBasicData.TicektKeyBuilder().ticketkey(ticketKey)
                .idleTimeSecond(IDLE_TIME_SECOND).enumApp(MyApplication.APP_TYPE)
                .enumClient(MyApplication.CLIENT_TYPE)
                .version(VersionUpdateHelper.getAppVersionName())
                .build();
        // Passing this service as the callback routes connection events, incoming calls and
        // address lookups back to the methods below.
        SingleClient.INSTANCE.createAutoReconnectionClientServer(serverBasicData, this);

    }

    @Override
    public void connectError() {
    }

    @Override
    public void connectSuccess() {

    }


    @Override
    public String getLoginTicektKey() {
        return LoginUtil.getInstance().getTicketKey();
    }

    /**
     * The key is read before clearIfLoginUP runs, so the branch depends on the value held
     * beforehand. No key posts NoIntenetEvent; otherwise the application is marked logged in.
     */
    @Override
    public void loginException() {
        String ticketKey = LoginUtil.getInstance().getTicketKey();
        //清除用户登录注册，密码等数据
        LoginUtil.getInstance().clearIfLoginUP();
        if(TextUtils.isEmpty(ticketKey)){
            EventBusUtils.getInstance().post(new EBMsgEvent.NoIntenetEvent());
        }else {
            NewApplication.instance.setLogin(true);
        }
    }


    /**
     * Clears application state first, then ends the client's connection.
     */
    public static void cancleConnection() {
        NewApplication.instance.clearAll();
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

    @Override
    public void messageRecevied(Call call) {
        try {
            String className = call.getClassName();
            String methodName = call.getMethodName();
            Log.e(TAG, "messageRecevied :" + className + "_" + methodName);
            Object[] params = call.getParams();
            Class[] paramTypes = call.getParamTypes();
            String classP = "";
            // Example: a class name "ChatProcessor" with a client class path "a.b." resolves to
            // "a.b.ChatProcessor"; "x.y.Chat" is used as is.
            if (className.indexOf(CLASS_SPLIT_PATH) > -1) {
                classP = className;
            } else {
                classP = call.getEnumClient().getClientClassPath() + className;
            }
            Object impleObject = processorMap.get(className.toUpperCase());
            // Passing false loads the class without running static initializers; they run later,
            // when newInstance is first called.
            Class<?> imple = Class.forName(classP, false, LoginJobIntentService.class.getClassLoader());
            // Only classes carrying @Processor are instantiated or invoked; any other class is
            // logged and ignored.
            if (!imple.isAnnotationPresent(Processor.class)) {
                Log.e(TAG, "messageRecevied not a processor :" + className);
                return;
            }
            if (impleObject == null) {
                // The no-argument constructor runs on first use only; later calls reuse the cached
                // instance.
                impleObject = imple.newInstance();
                processorMap.put(className.toUpperCase(), impleObject);
            }
            // getMethod finds public methods only, matched on name and exact parameter types. Any
            // exception in lookup or invocation is printed and swallowed.
            Method method = imple.getMethod(methodName, paramTypes);
            if (impleObject != null) {
                method.invoke(impleObject, params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ConnServerDTO getConnServerDTO() {
        try {
            // The request runs synchronously on the calling thread.
            Response response = HttpManager.getInstance().get("http://route.example/validateServer").execute();
            if (response.isSuccessful()) {
                String string = response.body().string();
                ConnServerDTO connServerDTO = GsonUtils.getBasicGson().fromJson(string, ConnServerDTO.class);
                // A JSON body that parses to null is replaced by the default address and port.
                if (connServerDTO == null) {
                    connServerDTO = new ConnServerDTO(MyApplication.HMT_ADDREDSS, MyApplication.port);
                }
                return connServerDTO;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a non-success response or any exception, so callers always receive an
        // address.
        return new ConnServerDTO(MyApplication.HMT_ADDREDSS, MyApplication.port);
    }
}
