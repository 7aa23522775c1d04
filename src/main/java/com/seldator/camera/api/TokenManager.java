/*
 * Caches the OAuth2 token obtained from the ConinApi registered in SeldaTorApiManager and derives
 * header, URL and context strings from it. getToken fetches once and keeps the first non-null
 * result, which this class never replaces. The overloads taking an explicit token or ConinApi
 * bypass the cache.
 */
package com.seldator.camera.api;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

public class TokenManager {


    /**
     * Written only by getToken.
     */
    private static com.seldator.camera.api.OAuth2Token token;


    private final static Gson gson = new Gson();

    private TokenManager() {
    }

    /**
     * 获取授权token
     */
    public static com.seldator.camera.api.OAuth2Token getToken() {
        ConinApi api = SeldaTorApiManager.getConinApi();
        // Fetches only while the cache is empty, so a null from the api is retried on the next
        // call. Before SeldaTorApiManager.init runs, this returns null.
        if (api != null && token == null) {
            token = api.getToken();
        }
        return token;
    }

    /**
     * Splits the access token on dots and Base64-decodes the second segment as JSON; for "a.b.c"
     * it parses b. Returns null for a missing token, an empty access token, no dot, or an empty
     * second segment.
     */
    private static TokenDetail getDetail(com.seldator.camera.api.OAuth2Token token) {
        if (token == null) {
            return null;
        }
        String accessToken = token.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            return null;
        }
        String[] split = accessToken.split("\\.");
        if (split.length > 1) {
            String info = split[1];
            if (TextUtils.isEmpty(info)) {
                return null;
            }
            String info2 = new String(Base64.decode(info, Base64.DEFAULT));
            return gson.fromJson(info2, TokenDetail.class);
        } else {
            return null;
        }

    }

    /**
     * Builds an Authorization value such as "Bearer abc" for access token "abc", or null if the
     * token or its access token is null; an empty access token still yields "Bearer " with a
     * trailing space.
     */
    public static String getHearderToken(com.seldator.camera.api.OAuth2Token token) {
        if (token != null) {
            if (token.getAccessToken() == null) {
                return null;
            }
            return "Bearer " + token.getAccessToken();
        }
        return null;
    }

    /**
     * Same result as the overload above but for the cached token, so it can trigger the first
     * fetch.
     */
    public static String getHearderToken() {
        com.seldator.camera.api.OAuth2Token token = getToken();
        if (token != null) {
            if (token.getAccessToken() == null) {
                return null;
            }
            return "Bearer " + token.getAccessToken();
        }
        return null;
    }


    public static String getUrl(com.seldator.camera.api.OAuth2Token token) {
        if (token != null) {
            return token.getUrl();
        }
        return null;
    }

    public static String getUrl() {
        com.seldator.camera.api.OAuth2Token token = getToken();
        if (token != null) {
            return token.getUrl();
        }
        return null;
    }


    /**
     * Appending "" turns the value into text, so a null app name comes back as the string "null"
     * rather than null; the three getters below behave the same way.
     */
    public static String getAppName(ConinApi coninApi) {
        if (coninApi == null) {
            return null;
        }
        ContextInfo contextInfo = coninApi.getContextInfo();
        if (contextInfo != null) {
            return contextInfo.getAppName() + "";
        }
        return null;
    }

    public static String getUserId(ConinApi coninApi) {
        if (coninApi == null) {
            return null;
        }
        ContextInfo contextInfo = coninApi.getContextInfo();
        if (contextInfo != null) {
            return contextInfo.getUserId() + "";
        }
        return null;
    }

    public static String getDoctorId(ConinApi coninApi) {
        if (coninApi == null) {
            return null;
        }
        ContextInfo contextInfo = coninApi.getContextInfo();
        if (contextInfo != null) {
            return contextInfo.getDoctorId() + "";
        }
        return null;
    }

    public static String getPostId(ConinApi coninApi) {
        if (coninApi == null) {
            return null;
        }
        ContextInfo contextInfo = coninApi.getContextInfo();
        if (contextInfo != null) {
            return contextInfo.getPostId() + "";
        }

        return null;
    }

}
