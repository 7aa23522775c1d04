package com.seldator.camera.api;

import android.content.Context;

/**
 * 宿主提供的账号操作：退出登录，完成后回调 callback
 */
public interface AccountApi {
    void logout(Context context, LogoutCallback callback);
}
