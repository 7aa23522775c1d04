package com.belviro.android.news.presenter;

/**
 * Callback of OpenTerminalUtils.openTerminalOa: oaSuccess when the terminal's OA is open.
 */
public interface OaLisner {

    void oaSuccess();
}
