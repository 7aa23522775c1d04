package com.seldator.camera.api;

/**
 * 宿主退出登录完成后回调
 */
public interface LogoutCallback {
    void callback();
}
