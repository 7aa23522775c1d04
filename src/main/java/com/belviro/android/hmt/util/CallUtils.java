/*
 * Builds a Call from the app and client types, a target name, a method name, parameter types and
 * argument values plus the application's ticket key, and hands it to the single client connection.
 * When that connection is down, the call is queued in the client cache and the push service is
 * started with the ticket key, so delivery waits for reconnection. Otherwise the call is written
 * at once, as a finishing call when requested.
 */
package com.belviro.android.hmt.util;

import android.content.Context;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.client.ClientCache;
import com.belviro.client.SingleClient;
import com.belviro.domain.Call;
import com.belviro.push.service.PushService;

public class CallUtils {
    @Deprecated
    public static boolean sendClient(String name, String clientMethodName, Class[] clientParams, Object[] clientObjects,
                                     Context context) {
        // The context argument is not used; this overload forwards to the context-free path.
        return sendClientWithNoTools(name, clientMethodName, clientParams, clientObjects);
    }

    public static boolean sendClient(String name, String clientMethodName, Class[] clientParams, Object[] clientObjects) {
        return sendClientWithNoTools(name, clientMethodName, clientParams, clientObjects);
    }

    /**
     * 不依赖上下文发送的消息
     */
    public static boolean sendClientWithNoTools(String name, String clientMethodName, Class[] clientParams,
                                                Object[] clientObjects) {
        // Always reports true, even when sendClient(call, false) returned false because the call
        // was only cached for later.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, name, clientMethodName, clientParams,
                clientObjects, NewApplication.instance.getTicketKey());
        sendClient(call, false);
        return true;
    }

    /**
     * Returns false when the call had to be cached and true when it was written. The ifFinish flag
     * is set on the call before writeFinish, so the written call carries it.
     */
    public static boolean sendClient(Call call, boolean ifFinish) {
        if (!SingleClient.INSTANCE.isConnected()) {
            ClientCache.INSTANCE.add(call);
            PushService.startServiceByTicketKey(NewApplication.instance);
            return false;
        }
        if (ifFinish) {
            call.setFinish(ifFinish);
            SingleClient.INSTANCE.writeFinish(call);
        } else {
            SingleClient.INSTANCE.write(call);
        }
        return true;
    }

}
