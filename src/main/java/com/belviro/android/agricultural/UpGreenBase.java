package com.belviro.android.agricultural;

/**
 * 绿色基地发布成功事件，带发布的分类编码
 */
public class UpGreenBase {
    private String classifyCode;

    public UpGreenBase(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public String getClassifyCode() {
        return classifyCode;
    }
}
