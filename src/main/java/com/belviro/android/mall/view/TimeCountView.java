/*
 * Text view that counts down the resend delay for a verification code, one second per Handler
 * message. setStartTime shows the remaining seconds, disables clicks and schedules the first tick.
 * Each tick decrements currentTime and schedules the next until the count reaches zero, when the
 * text, background and clickability are restored. Detaching pauses a pending tick, attaching
 * resumes it from the same count, and stopCount ends the countdown early.
 */
package com.belviro.android.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeCountView extends TextView {

    private Long currentTime;

    public TimeCountView(Context context) {
        super(context);
    }

    public TimeCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each tick is message 0, so removeMessages(0) cancels any pending one. For example,
     * setStartTime(3) shows 3, then 2 and 1, and the third tick reaches 0 and resets the view
     * without scheduling another tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (currentTime != null) {
                currentTime = currentTime - 1;
                if (currentTime <= 0) {
                    setText("获取验证码");
                    setClickable(true);
                    setBackgroundColor(Color.parseColor("#e54247"));
                    return;
                } else {
                    setText(currentTime + "秒后重发");
                }
            }
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    public void setStartTime(long startTime) {
        // Removing the pending tick first keeps a second call from starting a second chain of
        // ticks.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,1000);
        currentTime = startTime;
        setBackgroundColor(Color.parseColor("#e7e7e7"));
        setClickable(false);
        setText(startTime+"秒后重发" );
    }

    public void stopCount(){
        handler.removeMessages(0);
        pausedOnDetach = false;
        setBackgroundColor(Color.parseColor("#e54247"));
        setClickable(true);
        setText("获取验证码");
    }

    private boolean pausedOnDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedOnDetach) {
            pausedOnDetach = false;
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The count is marked as paused only when a tick is pending, so a finished or stopped
        // countdown does not restart on reattach.
        pausedOnDetach = handler.hasMessages(0);
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public void setcurrentTime( long time){
        currentTime = time;
        setText(getTime(time));
    }


    /**
     * The value is treated as milliseconds since the epoch, and its hours, minutes and seconds are
     * formatted in the default time zone.
     */
    public String getTime(Long totalTime ) {
        SimpleDateFormat format = new SimpleDateFormat("HH时mm分ss秒");
        String time = format.format(new Date(totalTime ));
        return time;
    }
}
