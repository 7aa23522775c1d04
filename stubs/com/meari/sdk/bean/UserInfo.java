// Stand-in for the Meari camera SDK's UserInfo (the signed-in user; plain data).
package com.meari.sdk.bean;

public class UserInfo {
    private String userAccount;
    private String nickName;
    private String userToken;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
