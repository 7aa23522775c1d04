// Stand-in for GSYVideoPlayer's VideoAllCallBack (player events; the player is not available here).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
