/*
 * Single-method sink that ThrottledTouchEventHandler calls synchronously for each forwarded event.
 */
package com.belviro.android.storemonitor.colorview;

import android.view.MotionEvent;

/**
 * 接受来自 ThrottledTouchEventHandler 的节流事件
 */
public interface Updatable
{
    void update(MotionEvent event);
}
