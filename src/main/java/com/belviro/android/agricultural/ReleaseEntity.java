package com.belviro.android.agricultural;

/**
 * 绿色基地发布的分类（fyJson 中的一项）：name 为标签文字，code 为发布类型
 */
public class ReleaseEntity {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
