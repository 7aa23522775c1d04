package com.belviro.android.news.entity;

/**
 * Callback for a text change, passing the new value along with an int type chosen by the caller.
 */
public interface OnEditTextValueChanged {
    /**
     * 文字发生改变事件的接口
     */
    void onEditTextValueChanged(String value, int type);
}
