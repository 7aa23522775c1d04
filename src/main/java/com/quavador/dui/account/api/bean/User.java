package com.quavador.dui.account.api.bean;

/**
 * The account server's login answer: user id and tokens.
 */
public class User {

    private long userId;
    private String accessToken;
    private String refreshToken;

    public long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
