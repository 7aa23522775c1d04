/*
 * Coordinates sign-in against the SSO host for password, SMS, third-party and ticket logins, and
 * keeps the related local state. A password login runs loginByUP, then getPublicKey, which
 * RSA-encrypts the credentials, then newGoToLogin; like the SMS and third-party logins, it ends in
 * doStartLogin. On success the ticket encryption key is stored in shared preferences and on
 * NewApplication, and LoginJobIntentService is started. An error reply in doStartLogin goes to the
 * caller's SSOCallBack, which reports it through LoginProcessor, and a network failure posts a
 * NoIntenetEvent. The password cached on NewApplication marks a password login, and account
 * records are kept in the xUtils database.
 */
package com.belviro.android.common.tool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.UserExChangeTools;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.entity.TicketUserVo;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.hmt.service.LoginJobIntentService;
import com.belviro.android.hmt.util.RsaUtils;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;

public class LoginUtil {

    /**
     * volatile lets the double-checked getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile LoginUtil loginUtil;
    private Context mContext;
    private DbManager mDbManager;
    private LoginProcessor loginProcessor;

    public static final String USERNAME_OR_PASSWORD_WRONG = "USERNAME_OR_PASSWORD_WRONG";
    public static final String USER_NO_CERTIFICATION = "USER_NO_CERTIFICATION";
    public static final String USERNAME_LOG_OFF = "USERNAME_LOG_OFF";

    private LoginUtil() {
        // Construction needs NewApplication.instance and the database helper to be ready, so the
        // first getInstance call must come after NewApplication.instance is set.
        mContext = NewApplication.instance.getApplicationContext();
        mDbManager = Dbutils.getInstance().getDM();
        loginProcessor = new LoginProcessor();
    }

    public static LoginUtil getInstance() {
        if (loginUtil == null) {
            synchronized (LoginUtil.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances.
                if (loginUtil == null) {
                    loginUtil = new LoginUtil();
                }
            }
        }

        return loginUtil;
    }

    /**
     * 保存当前登录信息
     */
    public void saveCurrentUserInfo(UserInfo userInfo) {
        try {
            // Records are keyed by the user id stored in the name column.
            CurrentUserInfo currentUserInfo = mDbManager.selector(CurrentUserInfo.class)
                    .where("name", "=", userInfo.getUserid()).findFirst();
            // An existing record gets a fresh date and head picture, and a new password only when
            // a non-empty one is given, so a login without a password keeps the stored one. Email
            // and nickname are left as they were.
            if (currentUserInfo != null) {
                currentUserInfo.setDate(new Date());
                if (!TextUtils.isEmpty(userInfo.getPassword())) {
                    currentUserInfo.setPassword(userInfo.getPassword());
                }
                currentUserInfo.setHeadpic(userInfo.getHeadpic());
                currentUserInfo.setDate(new Date());
                mDbManager.saveOrUpdate(currentUserInfo);
            } else {
                CurrentUserInfo info = new CurrentUserInfo();
                info.setName(userInfo.getUserid());
                info.setPassword(userInfo.getPassword());
                info.setEmail(userInfo.getEmail());
                info.setHeadpic(userInfo.getHeadpic());
                info.setNickname(userInfo.getNickname());
                info.setDate(new Date());
                mDbManager.saveOrUpdate(info);
            }
        } catch (Exception e) {
            // Database failures are logged and swallowed, so the caller continues without the
            // record.
            Log.e("LoginUtil", "saveCurrentUserInfo failed", e);
        }
    }

    public void clearIfLoginUP() {
        // An empty cached password makes ifLoginByUP return false.
        NewApplication.instance.setPwd("");
    }

    public boolean ifLoginByUP() {
        return !TextUtils.isEmpty(NewApplication.instance.getPwd());
    }

    public String getCacheLoginPwd() {
        return NewApplication.instance.getPwd();
    }

    /**
     * 保存ticketKey
     */
    public void saveTicketKey(String ticketKey) {
        // The key is written both to shared preferences and to the application object;
        // getTicketKey reads only the preference.
        GloableVarShareprefrence.saveTicketKey(mContext, ticketKey);
        NewApplication.instance.setTicketKey(ticketKey);
    }

    public String getTicketKey() {
        return GloableVarShareprefrence.getTicketKey(mContext);
    }

    /**
     * 是否第三方登录
     */
    public boolean isThirdLogin() {
        // The result starts as true, so it stays true when no record matches the current user id
        // or when the query throws, because the exception is swallowed.
        boolean thirdLogin = true;
        try {
            List<CurrentUserInfo> all = mDbManager.selector(CurrentUserInfo.class).findAll();
            if (all != null && !all.isEmpty()) {
                for (CurrentUserInfo currentUserInfo : all) {
                    // Records written by saveCurrentUserInfo store the user id as name, which is
                    // what this compares against.
                    if (currentUserInfo.getName().equals(NewApplication.instance.getHmtUser().getUserid())) {
                        thirdLogin = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }


        return thirdLogin;
    }

    public void loginByThridPlatForm(String uid, String platformName) {
        String url = MyApplication.SSO_HOST + "/thirdPartyUidLogin.do";
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("thirdParty", platformName);
        // The uid and platform are kept here so that a certification popup can be shown with them
        // if the server asks for one.
        RealNameParameter realNameParameter = new RealNameParameter();
        realNameParameter.setUid(uid);
        realNameParameter.setThirdParty(platformName);
        doStartLogin(platformName, url, realNameParameter, map, new SSOCallBack() {
            @Override
            public void failture(String msg) {
                // Because platformName is non-null, doStartLogin reports the server's message
                // code, which is compared against these constants; any other code is treated as no
                // user for that platform.
                if (USER_NO_CERTIFICATION.equalsIgnoreCase(msg)) {
                    loginProcessor.needCertificationPop(realNameParameter);
                } else if (USERNAME_LOG_OFF.equalsIgnoreCase(msg)) {
                    loginProcessor.loginUserLogOffError();
                } else {
                    loginProcessor.thirdPartyNoUserError();
                }
            }
        });

    }

    /**
     * 短信验证码登录
     */
    public void loginBySms(String url, String phoneNumber, String identifyCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("identifyCode", identifyCode);
        // With a null platformName, failures arrive as the server's message text and are shown as
        // a credential error.
        doStartLogin(null, url, new RealNameParameter(), map, new SSOCallBack() {
            @Override
            public void failture(String msg) {
                loginProcessor.loginUserOrPasswordError(msg);
            }
        });
    }

    public void loginByTicket(String ticket) {
        String url = MyApplication.SSO_HOST + "/ssoJsonPkmLogin.do";
        Map<String, String> map = new HashMap<>();
        map.put("ticket", ticket);

        // Ticket login does not use doStartLogin: an unparsable or error reply is ignored, with no
        // callback.
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                TicketUserVo ticketUserVo = GsonToJsonWithAllPropertityTools.getObject(response, TicketUserVo.class);
                if (ticketUserVo == null || ticketUserVo.isError()) {
                    return;
                }

                UserInfo userInfo = UserExChangeTools.changeSSOUserToLocalUserInfo(ticketUserVo.getUser());
                userInfo.setAreaName(ticketUserVo.getKqName());
                userInfo.setJoinday(ticketUserVo.getRegisterDate());

                //保存ticketKey
                loginUtil.saveTicketKey(ticketUserVo.getTicketVo().getTicketEncryptKey());

                // Started only after the ticket key is saved, the same order as the doStartLogin
                // success path.
                LoginJobIntentService.startServiceByTicketKey(NewApplication.instance);

            }

            @Override
            public void onFailure(int code, Exception e) {
                // A network failure clears the cached password and posts a NoIntenetEvent.
                LoginUtil.getInstance().clearIfLoginUP();
                EventBusUtils.getInstance().post(new EBMsgEvent.NoIntenetEvent());
            }
        });

    }

    /**
     * 账户登录
     *
     * @param name     用户名
     * @param password 密码
     */
    public void loginByUP(final String name, final String password) {
        // This only fetches the public key; the login request itself is sent from that request's
        // success callback.
        getPublicKey(name, password);
    }


    public void newGoToLogin(final String name, final String password, String rsa) {
        final RealNameParameter realNameParameter = new RealNameParameter();
        String url = MyApplication.SSO_HOST + "/ssoJsonPkmLogin.do";
        Map<String, String> map = new HashMap<>();
        // Only the RSA-encrypted payload is posted, with the name and password carried inside it.
        map.put("aksParamsU", rsa);
        // The plain password is cached before the request and cleared again if the request fails
        // at the network level.
        NewApplication.instance.setPwd(password);
        realNameParameter.setPassword(password);

        doStartLogin(null, url, realNameParameter, map, new SSOCallBack() {
            @Override
            public void failture(String msg) {
                loginProcessor.loginUserOrPasswordError(msg);
            }
        });

    }

    public void getPublicKey(final String name, final String password) {
        Map<String, String> map = new HashMap<>();
        // The key request carries no parameters.
        String url = MyApplication.SSO_HOST + "/loginPkm.do";
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                // The reply must contain a colon; the trimmed text between the first colon and any
                // second colon is taken as the public key.
                String publicKey = response.split(":")[1].trim();
                Map<String, String> param = new HashMap<>();
                param.put("name", name);
                param.put("password", password);
                // Name and password are serialized as one JSON object, and that string is
                // encrypted with the fetched key.
                String makeParams = new Gson().toJson(param);
                String s = RsaUtils.INSTANCE.encryptByPublicKey(makeParams, publicKey);
                newGoToLogin(name, password, s);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // Nothing has been cached yet at this point, so on a network failure only the
                // event is posted.
                EventBusUtils.getInstance().post(new EBMsgEvent.NoIntenetEvent());
            }
        });
    }


    private void doStartLogin(final String platformName, String url, final RealNameParameter realNameParameter, Map<String, String> map, final SSOCallBack ssoCallBack) {
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                TicketUserVo ticketUserVo = GsonToJsonWithAllPropertityTools.getObject(response, TicketUserVo.class);
                //进行实名认证处理
                if (ticketUserVo != null && ticketUserVo.getUserName() != null) {
                    // User name and mobile are copied into the parameter before the outcome is
                    // known, so failure handlers such as the certification popup can see them.
                    realNameParameter.setUserName(ticketUserVo.getUserName());
                }
                if (ticketUserVo != null && ticketUserVo.getMobilePhone() != null) {
                    realNameParameter.setMobilePhone(ticketUserVo.getMobilePhone());
                }

                // An unparsable reply is reported as USERNAME_OR_PASSWORD_WRONG.
                if (ticketUserVo == null) {
                    ssoCallBack.failture(USERNAME_OR_PASSWORD_WRONG);
                } else if (ticketUserVo.isError()) {
                    // Password and SMS logins pass a null platformName and get the readable
                    // message text; third-party logins get the message code so they can match it
                    // against the constants.
                    if (platformName == null) {
                        //用户名或密码错误
                        ssoCallBack.failture(ticketUserVo.getMsgInfo());
                    } else {
                        ssoCallBack.failture(ticketUserVo.getMsgCode());
                    }
                } else {

                    UserInfo userInfo = UserExChangeTools.changeSSOUserToLocalUserInfo(ticketUserVo.getUser());
                    userInfo.setAreaName(ticketUserVo.getKqName());
                    userInfo.setJoinday(ticketUserVo.getRegisterDate());

                    //保存ticketKey
                    loginUtil.saveTicketKey(ticketUserVo.getTicketVo().getTicketEncryptKey());

                    // Started only after the ticket key has been saved.
                    LoginJobIntentService.startServiceByTicketKey(NewApplication.instance);

                }

            }

            @Override
            public void onFailure(int code, Exception e) {
                // Network failures clear the cached password for every login type that goes
                // through this path.
                LoginUtil.getInstance().clearIfLoginUP();
                EventBusUtils.getInstance().post(new EBMsgEvent.NoIntenetEvent());
            }
        });
    }

    /**
     * Only failure is reported through this hook; success is handled inside doStartLogin.
     */
    private interface SSOCallBack {
        void failture(String msg);
    }


    public void clearAIGroupChatHistory() {
    }
}
