package com.seldator.camera.bean;

/**
 * 出错时服务端返回的说明
 */
public class HttpBean {
    private int code;
    private String message;

    public String getMessage() {
        return message;
    }
}
