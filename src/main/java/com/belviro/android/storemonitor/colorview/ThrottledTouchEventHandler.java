/*
 * Drops touch events that arrive too soon after the last forwarded one and passes the rest
 * straight to an Updatable on the calling thread. The last-pass time belongs to the instance, so
 * separate handlers throttle independently.
 */
package com.belviro.android.storemonitor.colorview;

import android.view.MotionEvent;

/**
 * 使用 ThrottledTouchEventHandler 管理事件调用的频率
 * 此 Handler 用来节流
 */

// 节流
class ThrottledTouchEventHandler
{

    private int minInterval = Constants.EVENT_MIN_INTERVAL;

    /**
     * Starting at 0 lets the first event through, because wall-clock milliseconds far exceed the
     * interval.
     */
    private long lastPassedEventTime = 0l;

    private Updatable updatable = null;

    private ThrottledTouchEventHandler(int minInterval, Updatable updatable)
    {
        this.minInterval = minInterval;
        this.updatable = updatable;
    }

    ThrottledTouchEventHandler(Updatable updatable)
    {
        this(Constants.EVENT_MIN_INTERVAL, updatable);
    }

    void onTouchEvent(MotionEvent event)
    {
        if (null == updatable)
        {
            return;
        }

        long currentTime = System.currentTimeMillis();

        // 事件执行频率小于最小时间间隔，忽略此次事件
        if (currentTime - lastPassedEventTime <= minInterval)
        {
            return;
        }

        // Only forwarded events reset the clock. With 16 ms, events at t, t+10 and t+17 forward
        // the first and third, an event at exactly t+16 would be dropped, and dropped events are
        // never replayed.
        lastPassedEventTime = currentTime;

        updatable.update(event);
    }
}
