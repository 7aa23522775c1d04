package com.seldator.camera.api;

/**
 * 检测服务的访问令牌与服务地址
 */
public class OAuth2Token {
    private String accessToken;
    private String url;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
