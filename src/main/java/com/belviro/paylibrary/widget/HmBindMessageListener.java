package com.belviro.paylibrary.widget;

public interface HmBindMessageListener {
    void noBind();

    void binds();

    void sendBind();
}
