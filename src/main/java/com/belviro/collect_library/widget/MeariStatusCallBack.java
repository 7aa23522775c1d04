package com.belviro.collect_library.widget;

/**
 * Told whether the camera cloud login succeeded.
 */
public interface MeariStatusCallBack {
    void MeariCallBack(boolean success);
}
