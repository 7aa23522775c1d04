/*
 * Runs the same countdown as TimeCountUtil on any TextView: the view shows whole seconds left and
 * stays unclickable until the end, when it shows 重新发送 again and calls a TimeCountFinishLogin
 * listener.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

//文本框倒计时类
public class TimeCountUtilLogin extends CountDownTimer {
    /**
     * The view passed to this instance's constructor.
     */
    private TextView btn;
    private Activity mActivity;

    public TimeCountUtilLogin(Activity activity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setClickable(false);
        // Seconds are floored: 4,999 ms left shows 4秒.
        btn.setText(millisUntilFinished / 1000 + "秒");
        SpannableString spannableString = new SpannableString(btn.getText().toString());
        btn.setText(spannableString);
    }

    @Override
    public void onFinish() {
        btn.setText("重新发送");
        btn.setClickable(true);
        // Requires setTimeCountFinishLogin to have been called before the countdown ends.
        timeCountFinish.changeStateFinish();
    }

    public boolean isStart() {
        // Clickability doubles as state here: false while counting, true after onFinish.
        return btn.isClickable();
    }

    private TimeCountFinishLogin timeCountFinish;

    public interface TimeCountFinishLogin {
        void changeStateFinish();
    }

    public void setTimeCountFinishLogin(TimeCountFinishLogin timeCountFinish) {
        this.timeCountFinish = timeCountFinish;
    }

}
