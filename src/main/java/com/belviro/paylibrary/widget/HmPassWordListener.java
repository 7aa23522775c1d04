package com.belviro.paylibrary.widget;

public interface HmPassWordListener {
    void disMiss();

    void forgetPass();

    void paySuccess(String password);
}
