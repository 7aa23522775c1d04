package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 微信支付链接：result 是要打开的地址
 */
public class HmPayIsWx implements Serializable {

    private int code;
    private String message;
    private String result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
