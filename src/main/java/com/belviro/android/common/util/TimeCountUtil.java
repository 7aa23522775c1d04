/*
 * Counts down on a Button, showing whole seconds left and keeping it unclickable until the timer
 * ends, then restores a resend label and notifies a TimeCountFinish listener.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.Button;

//文本框倒计时类
public class TimeCountUtil extends CountDownTimer {
    /**
     * The button passed to this timer's constructor; each instance updates only its own button.
     */
    private Button btn;
    private Activity mActivity;
    private TimeCountFinish timeCountFinish;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setClickable(false);
        // Integer division floors the seconds, so 59,800 ms left shows 59秒.
        btn.setText(millisUntilFinished / 1000 + "秒");
        SpannableString spannableString = new SpannableString(btn.getText().toString());
        btn.setText(spannableString);
    }

    @Override
    public void onFinish() {
        btn.setText("重新发送");
        btn.setClickable(true);
        // The listener must be set through setTimeCountFinish before the countdown ends.
        timeCountFinish.changeStateFinish();
    }

    public boolean isStart() {
        // False from the first tick until onFinish, since onTick makes the button unclickable.
        return btn.isClickable();
    }

    public void setTimeCountFinish(TimeCountFinish timeCountFinish) {
        this.timeCountFinish = timeCountFinish;
    }

    public interface TimeCountFinish {
        void changeStateFinish();
    }
}
