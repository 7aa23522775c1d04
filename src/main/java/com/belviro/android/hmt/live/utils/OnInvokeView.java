/*
 * Single-method callback that hands a View to the implementer to act on.
 */
package com.belviro.android.hmt.live.utils;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
