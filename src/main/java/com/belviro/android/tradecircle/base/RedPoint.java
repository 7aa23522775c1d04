package com.belviro.android.tradecircle.base;

/**
 * Implemented by the screens that show the red dots of the trade circle tabs: a page reports that
 * its kind of message (the index the host knows it by) has been read.
 */
public interface RedPoint {

    void setRead(int type);
}
