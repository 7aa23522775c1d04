package com.quavador.dui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quavador.dca.DcaSdk;
import com.quavador.dui.account.api.bean.User;

/**
 * Holds the voice platform login: user id, access token and the remember (refresh) token, kept in
 * the SDK context's preferences so they outlive the process.
 */
public class AccountManager {

    private static final String PREFS = "dca_account";
    private static volatile AccountManager instance;

    private long userId;
    private String accessToken;
    private String rmemAuth;

    private AccountManager() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            userId = sp.getLong("userId", 0);
            accessToken = sp.getString("accessToken", null);
            rmemAuth = sp.getString("rmemAuth", null);
        }
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = DcaSdk.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void save() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putLong("userId", userId).putString("accessToken", accessToken)
                    .putString("rmemAuth", rmemAuth).apply();
        }
    }

    public long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRmemAuth() {
        return rmemAuth;
    }

    public boolean isLogined() {
        return !TextUtils.isEmpty(accessToken);
    }

    /**
     * Keeps the tokens of a login answer.
     */
    public void storeToken(User user) {
        userId = user.getUserId();
        accessToken = user.getAccessToken();
        rmemAuth = user.getRefreshToken();
        save();
    }

    public void clearToken() {
        userId = 0;
        accessToken = null;
        rmemAuth = null;
        save();
    }

    /**
     * Links the app's user (uid and token issued by the app's server for the voice box module) to a
     * voice platform account. The platform's account link service is not part of this app, so the
     * link is reported as not authorised and no token is stored.
     */
    public void linkAccount(String uid, String token, String manufactureSecret, AccountListener listener) {
        listener.onError(-1, "account link not authorised");
    }
}
