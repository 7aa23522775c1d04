/*
 * Handles login-related server messages that PushService calls by name through reflection. Each
 * failure, invalidation, kick-out or pushed logout prints its name and shuts the shared client
 * down through emptyMinaClientServerWithSelfExit. loginSuccess and reconnectSuccess store the
 * received ticket key in a static field.
 */
package com.belviro.processor;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.client.SingleClient;
import com.belviro.hmt.domain.UserInfo;

import java.util.List;

@Processor("LoginProcessor")
public class LoginProcessor {

    /**
     * Static, so both success handlers write one process-wide value no matter which instance
     * receives the call.
     */
    public static String ticektKey;


    @InvokeMethod("loginUserOrPasswordError")
    public void loginUserOrPasswordError(){
        System.out.println("loginUserOrPasswordError");
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

    @InvokeMethod("thirdPartyNoUserError")
    public void thirdPartyNoUserError() {
        System.out.println("thirdPartyNoUserError");
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }


    @InvokeMethod("loginInvalid")
    public void loginInvalid() {
        System.out.println("loginInvalid");
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

    @InvokeMethod("loginSuccess")
    public void loginSuccess(UserInfo userInfo, String ticektKey, List<String> serverList) {
        System.out.println("loginSuccess");
        LoginProcessor.ticektKey = ticektKey;
    }


    @InvokeMethod("reconnectSuccess")
    public void reconnectSuccess(UserInfo userInfo,String ticektKey,List<String> serverList) {
        LoginProcessor.ticektKey = ticektKey;
    }


    @InvokeMethod("kickOut")
    public void kickOut(String ticektKey) {
        System.out.println("kickOut");
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

    @InvokeMethod("pushLogout")
    public void pushLogout(String ticektKey) {
        System.out.println("pushLogout");
        SingleClient.INSTANCE.emptyMinaClientServerWithSelfExit();
    }

}
