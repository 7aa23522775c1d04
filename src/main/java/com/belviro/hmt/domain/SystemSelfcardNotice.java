package com.belviro.hmt.domain;

/**
 * 名片授权通知
 */
public class SystemSelfcardNotice extends SystemNotice {

    public static final long serialVersionUID = 1L;

    private String token;
    private String tokenAcceptType;
    private String tokenCreateTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenAcceptType() {
        return tokenAcceptType;
    }

    public void setTokenAcceptType(String tokenAcceptType) {
        this.tokenAcceptType = tokenAcceptType;
    }

    public String getTokenCreateTime() {
        return tokenCreateTime;
    }

    public void setTokenCreateTime(String tokenCreateTime) {
        this.tokenCreateTime = tokenCreateTime;
    }
}
