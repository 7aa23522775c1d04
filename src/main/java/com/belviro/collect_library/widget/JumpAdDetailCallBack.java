package com.belviro.collect_library.widget;

/**
 * Supplied by the app to open the detail of a collected advertisement.
 */
public interface JumpAdDetailCallBack {
    void JumpAdDetail(String adId, String collectType);
}
