package com.belviro.hmt.domain;

/**
 * 名片授权通知
 */
public class SystemSelfcardNotice extends SystemNotice {

    public static final long serialVersionUID = 1L;

    private String token;
    private Integer tokenAcceptType;
    private String tokenCreateTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getTokenAcceptType() {
        return tokenAcceptType;
    }

    public void setTokenAcceptType(Integer tokenAcceptType) {
        this.tokenAcceptType = tokenAcceptType;
    }

    public String getTokenCreateTime() {
        return tokenCreateTime;
    }

    public void setTokenCreateTime(String tokenCreateTime) {
        this.tokenCreateTime = tokenCreateTime;
    }
}
