package com.belviro.paylibrary.widget;

public interface HmPayMessageListener {
    void disMessage();

    void noMessage();

    void sendMessage();

    void confrimMessage();
}
