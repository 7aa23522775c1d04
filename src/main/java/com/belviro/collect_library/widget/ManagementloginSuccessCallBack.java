package com.belviro.collect_library.widget;

/**
 * Told when the camera cloud login has succeeded.
 */
public interface ManagementloginSuccessCallBack {
    void onMeariSuccessCallBack();
}
