/*
 * Click throttling, delayed main-thread work, a countdown and views driven by text input, built on
 * RxJava and RxBinding. The isFastDoubleClick overloads and isDoubleClick share one static
 * last-click record, so calls from any screen affect each other. The text helpers subscribe to
 * EditText changes and show, hide or enable a bound view. Only countDown returns a Disposable. The
 * other subscriptions last as long as their views emit.
 */
package com.belviro.base_library.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.belviro.base_library.listener.StringResponseListener;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HmCRxViewUtil {

    public static final int SPACE_TIME = 500;
    private static final int INTERVAL=300;

    /**
     * Shared by every click check. Zero means no click has been recorded yet, and -1 is the id
     * used by the overloads without an id.
     */
    private static long lastClickTime;
    private static int lastClickId = -1;
    public static <T> void delayMain(int delayMilesecond, Consumer<Long> action1) {
        // The timer waits off the main thread and emits 0 once on the main thread, so action1 may
        // touch views.
        Observable.timer(delayMilesecond, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1);
    }

    /**
     * 防止视图被连续点击
     *
     * @param view  视图
     * @param next  处理
     */
    public static void aviodDoubleClick(View view, Consumer next) {
        // The first click passes and further clicks within 1000 ms are dropped. The window
        // restarts with the next click that passes.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(next);
    }

    /**
     * 是否快速点击
     */
    public synchronized static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, SPACE_TIME);
    }

    /**
     * 是否快速点击
     *
     * @param space 自定义时间间隔
     */
    public synchronized static boolean isFastDoubleClick(long space) {
        return isFastDoubleClick(-1, space);
    }

    /**
     * 是否快速点击
     *
     * @param mViewId viewId
     */
    public synchronized static boolean isFastDoubleClick(int mViewId) {
        return isFastDoubleClick(mViewId, SPACE_TIME);
    }


    /**
     * 是否快速点击
     *
     * @param mViewId viewId
     * @param space   自定义时间间隔
     */
    public synchronized static boolean isFastDoubleClick(int mViewId, long space) {
        // A click is fast only for the same id within space of the last accepted click. A fast
        // click does not update the record. With space 500: clicks at 1000, 1300 and 1600 give
        // false, true and false. The window is measured from 1000, so 1600 becomes the new base.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        Log.e("test","double--"+timeD);
        if (lastClickId == mViewId && lastClickTime > 0 && timeD < space) {
            return true;
        }
        lastClickTime = time;
        lastClickId = mViewId;
        return false;
    }

    /**
     * 是否快速多次点击
     *
     * @param spaceTime 自定义时间间隔
     */
    public synchronized static boolean isDoubleClick(int spaceTime) {
        // The id is ignored and the time is stored on every call. Taps 200 ms apart keep returning
        // true for spaceTime 300. It writes the same lastClickTime as isFastDoubleClick, so mixing
        // the two shifts both.
        long nowTime = System.currentTimeMillis();
        boolean flag = (nowTime - lastClickTime) <= spaceTime;
        lastClickTime = nowTime;
        return flag;
    }


    public static void bindVisble(EditText et, final OnEditTextChangeLisenter lisenter,final View bindView) {
        RxTextView
                .textChanges(et)
                .forEach(new Consumer<CharSequence>() {

                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // textChanges emits the current text on subscribe, so the listener and
                        // visibility run at once. Empty text hides bindView using RxView's default
                        // hidden state.
                        lisenter.onEditTextChanged(charSequence);
                        try {
                            RxView.visibility(bindView)
                                    .accept(!TextUtils.isEmpty(charSequence));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    public static void bindVisble(EditText et, final int length,final View bindView) {
        RxTextView
                .textChanges(et)
                .forEach(new Consumer<CharSequence>() {

                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        try {
                            // bindView is shown only when the text is non-empty and at least
                            // length characters long. For length 6, "12345" hides it and "123456"
                            // shows it.
                            RxView.visibility(bindView)
                                    .accept(!TextUtils.isEmpty(charSequence)&&charSequence.length()>=length);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
    }


    public static void combineLatest(EditText cardOwner, final EditText etCardNum, EditText phoneNum, EditText verificationCode, final View bindView) {
        // Each field emits its current text at once, so the button state is set immediately. It is
        // re-evaluated on any edit, and all four fields must be non-empty to enable it.
        Observable.combineLatest(RxTextView.textChanges(cardOwner), RxTextView.textChanges(etCardNum), RxTextView.textChanges(phoneNum), RxTextView.textChanges(verificationCode), new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>(){
            @Override
            public Boolean apply(CharSequence cardOwner, CharSequence cardNum, CharSequence phoneNum, CharSequence verificationCode) throws Exception {
                return !TextUtils.isEmpty(cardOwner) && !TextUtils.isEmpty(cardNum) && !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(verificationCode);
            }

        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                bindView.setEnabled(aBoolean);
            }
        });
    }

    public static Disposable countDown(final int countDownSecond, final Consumer<Long> countingListener, final Action completeListener) {

        // Emits ticks 0..countDownSecond at one-second steps, starting without delay. Disposing
        // the returned handle stops it before completeListener runs.
        return Flowable.intervalRange(0, countDownSecond + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        try {
                            // The value counts down. For countDownSecond 3 the listener gets 3, 2,
                            // 1, 0 and then completeListener runs. Listener errors are printed so
                            // the countdown keeps going.
                            countingListener.accept(countDownSecond - tick);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        try {
                            completeListener.run();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }).subscribe();
    }

    public static void visible(View view,boolean isShow){
        try {
            RxView.visibility(view)
                    .accept(isShow);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void  enable(View view, boolean enable){
        try {
            view.setEnabled(enable);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static   void textChange(EditText mEtRxJava, final StringResponseListener listener){
        // Debounce passes a change only after 300 ms without further typing, and it waits on a
        // background scheduler. observeOn brings the result back to the main thread for listener.
        // The initial text is also delivered once.
        RxTextView
                .textChangeEvents(mEtRxJava)
                .debounce(INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        CharSequence text = textViewTextChangeEvent.text();
                        listener.onSuccess(text.toString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called with the new text before bindVisble updates the bound view's visibility.
     */
    public interface OnEditTextChangeLisenter{
        void onEditTextChanged(CharSequence editable);
    }
}
