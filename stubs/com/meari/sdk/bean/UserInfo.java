// Stand-in for the Meari camera SDK's UserInfo (the signed-in user; plain data).
package com.meari.sdk.bean;

public class UserInfo {
    private String userAccount;
    private String nickName;
    private String userToken;

    public String getUserAccount() {
        return userAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserToken() {
        return userToken;
    }
}
