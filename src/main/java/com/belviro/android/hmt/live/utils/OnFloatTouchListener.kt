/*
 * A single-method callback receiving each MotionEvent; it returns nothing, so it cannot report
 * consumption.
 */
package com.belviro.android.hmt.live.utils

import android.view.MotionEvent

interface OnFloatTouchListener {
    fun onTouch(event:MotionEvent);
}
