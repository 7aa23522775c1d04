package com.belviro.android.sensor.ezbean;

/**
 * The EZVIZ open platform's answer: code "200" on success, and its message.
 */
public class EzBaseResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

@Override
    public String toString() {
        return "EzBaseResult{code='" + code + "', msg='" + msg + "'}";
    }
}
