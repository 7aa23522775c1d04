package com.belviro.paylibrary.widget;

public interface HmCheckMessageListener {
    void sendCheck();

    void noCheck();

    void check();
}
