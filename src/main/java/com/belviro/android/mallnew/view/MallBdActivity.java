/*
 * Shows a screen with a request-help button and a separately spinning image; a long press on the
 * button opens a full-screen dialog with a ten-minute countdown, shown as separate minute and
 * second digits. The popup, the countdown subscription and the animator are held in fields and
 * shared by dismiss, onDestroy and back handling, which close the dialog and dispose the timer.
 * initViews must run before any long press, because it builds the popup and finds the digit views
 * that the countdown writes to.
 */
package com.belviro.android.mallnew.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class MallBdActivity extends BaseActivity {

    @BindView(R.id.iv_request_help)
    ImageView mIvRequestHelp;
    @BindView(R.id.iv_rotate)
    ImageView mIvRotate;
    /**
     * Built in initViews and nulled in onDestroy; the long-press and back handlers check it for
     * null.
     */
    private PopupWindow mPopupWindow;
    private TextView mMinute1;
    private TextView mMinute2;
    private TextView mSecond1;
    private TextView mSecond2;
    /**
     * Subscription returned by RxViewUtils.countDown; disposed by dismiss, and by back while the
     * dialog is showing.
     */
    private Disposable mDisposable;
    /**
     * Set only after the posted animation runnable has run, so it can still be null when onDestroy
     * is reached.
     */
    private ObjectAnimator mRotation;
    public static void start(Context context) {
        Intent intent = new Intent(context, MallBdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Inflated with no parent, so the PopupWindow's MATCH_PARENT size decides how much of the
        // screen it covers.
        View popView = View.inflate(this, R.layout.mall_bd_dialog_layout, null);
        ImageView close = popView.findViewById(R.id.close);
        mMinute1 = popView.findViewById(R.id.tv_minute_1);
        mMinute2 = popView.findViewById(R.id.tv_minute_2);
        mSecond1 = popView.findViewById(R.id.tv_second_1);
        mSecond2 = popView.findViewById(R.id.tv_second_2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Full-screen popup, created only when none exists yet.
        if (mPopupWindow == null) {
            //创建全屏的 PopupWindow 实例
            mPopupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            //设置空背景
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // Dims the button to 0.8 alpha while it is pressed and restores it on release or cancel;
        // returning false leaves the touch unconsumed, so the long-click listener still fires.
        mIvRequestHelp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action & event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setAlpha(0.8f);
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        view.setAlpha(1f);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setAlpha(1f);
                        break;
                }

                return false;
            }
        });



        mIvRequestHelp.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Shows the dialog centred in the window; the button only provides the window to
                // attach to.
                if (mPopupWindow != null) {
                    mPopupWindow.showAtLocation(mIvRequestHelp, Gravity.CENTER, 0, 0);
                }

                //倒计时
                mDisposable = RxViewUtils.countDown(10 * 60, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each emitted value is treated as whole seconds and formatted as a UTC
                        // time, so minutes and seconds wrap as on a clock; the minute and second
                        // fields are then cut out of the text. For 125, the text ends in 00:02:05,
                        // and splitting on ':' gives minute "02" and second "05", one digit per
                        // view. The start value 10 * 60 = 600 shows as 10:00.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String millis2String = format.format(new Date(aLong * 1000));
                        String[] split = millis2String.split(":");
                        String minute = split[1];
                        mMinute1.setText(minute.charAt(0) + "");
                        mMinute2.setText(minute.charAt(1) + "");

                        String second = split[2];
                        mSecond1.setText(second.charAt(0) + "");
                        mSecond2.setText(second.charAt(1) + "");

                    }
                }, new Action() {
                    // Action given to countDown alongside the tick consumer: it closes the dialog,
                    // which also disposes the timer, and shows a toast saying that no nearby
                    // volunteer responded.
                    @Override
                    public void run() throws Exception {
                        dismiss();
                        //显示失败
                        ToastTools.show("附近没有志愿者响应");
                    }
                });

                // Returning false reports the long press as not consumed.
                return false;
            }
        });


        startAnim();

    }

    /**
     * Shared cleanup for the close button, the countdown's end and onDestroy; each step checks
     * state first, so a call when nothing is showing or the timer is already disposed does
     * nothing.
     */
    private void dismiss() {
        //关闭
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        //销毁定时器
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the popup and stops the timer before the base teardown, so no tick writes into
        // views of the destroyed activity; the rotation is cancelled only if the posted runnable
        // has already created it.
        dismiss();
        mPopupWindow = null;
        if (mRotation != null) {
            mRotation.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_bd;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Posting to the button's queue defers creating the animator until the view is attached. The
     * rotation turns from 0 to 360 degrees over 3000 ms and repeats without end until onDestroy
     * cancels it.
     */
    private void startAnim() {
        //开始旋转动画
        mIvRequestHelp.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(mIvRotate, "rotation", 0, 360);
                rotation.setDuration(3000);
                rotation.setRepeatCount(ValueAnimator.INFINITE);
                rotation.start();
                mRotation = rotation;
            }
        });
    }

    /**
     * Bound to the back arrow by the generated binding; it only finishes the activity and skips
     * the popup check that system back performs.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * While the dialog is showing, back closes it and stops the countdown instead of leaving the
     * screen; otherwise it falls through to the base back handling.
     */
    @Override
    public void onBackPressedSupport() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        } else {
            super.onBackPressedSupport();
        }
    }
}
