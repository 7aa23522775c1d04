package com.seldator.camera.bean;

/**
 * 试纸检测结果：code 0 为成功，message 为服务端说明；body 为各项目结果，summary 为全局评语，
 * conclusion 为结论，productName/projectCode 标明检测的产品与项目
 */
public class DetectResultBase<T> {
    private int code;
    private String message;
    private String productName;
    private String projectCode;
    private String summary;
    private String conclusion;
    private T body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getProductName() {
        return productName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getSummary() {
        return summary;
    }

    public String getConclusion() {
        return conclusion;
    }

    public T getBody() {
        return body;
    }
}
