package com.belviro.android.mallnew.vo;

import java.io.Serializable;

public class EncryptVo implements Serializable {
    private String encryptkey;
    private String data;

    public String getEncryptkey() {
        return encryptkey;
    }

    public void setEncryptkey(String encryptkey) {
        this.encryptkey = encryptkey;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
