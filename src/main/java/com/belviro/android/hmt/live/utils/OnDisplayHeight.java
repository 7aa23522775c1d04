/*
 * Callback that returns a display height as an int for a given Context.
 */
package com.belviro.android.hmt.live.utils;

import android.content.Context;

public interface OnDisplayHeight {
    int getDisplayRealHeight(Context context);
}
