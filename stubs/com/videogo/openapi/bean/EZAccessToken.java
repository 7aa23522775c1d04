// Stand-in for EZVIZ EZOpenSDK's EZAccessToken: no one is signed in here, so there is no token.
package com.videogo.openapi.bean;

public class EZAccessToken {
    public String getAccessToken() {
        return null;
    }
}
