package com.belviro.android.chci.release.text.callback;

import com.belviro.android.chci.release.text.TextPopVo;

/**
 * The rich text editor screen: a style picked in the style pop, closing the pop, and the pop of
 * a tapped link at its screen position.
 */
public interface OnChangeStyleCallback {

    void onChangeStyle(TextPopVo textPopVo);

    void hidePop();

    void showLinkPop(String url, String title, double screenX, double screenY);
}
