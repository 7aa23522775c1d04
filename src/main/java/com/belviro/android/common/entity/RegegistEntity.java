/*
 * Carries a registration reply: the phone verification code, a success flag, an error message from
 * the interface and a user name, each with a plain getter and setter.
 */
package com.belviro.android.common.entity;

public class RegegistEntity {


    /**
     * 手机验证码
     */
    private String validPhoneCode;



    /**
     * 是否成功
     */
    private boolean result;

    /**
     * 接口错误信息
     */
    private String validResult;

    /**
     * 用户名
     */
    private String userName;

    public String getValidPhoneCode() {
        return validPhoneCode;
    }

    public void setValidPhoneCode(String validPhoneCode) {
        this.validPhoneCode = validPhoneCode;
    }

    /**
     * Boolean getter named isResult rather than getResult; it reports false until setResult is
     * called with true.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getValidResult() {
        return validResult;
    }

    public void setValidResult(String validResult) {
        this.validResult = validResult;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
