package com.seldator.camera.bean;

/**
 * 检测服务的应答：code 0 为成功，message 为说明
 */
public class OvulationResultData {
    private int code;
    private String message;
}
