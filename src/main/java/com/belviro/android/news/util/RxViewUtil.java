/*
 * Wraps RxBinding streams and a static click clock into view helpers: click throttling, visibility
 * and enabled state driven by text, a countdown in seconds, and a debounced text callback. The
 * manual click checks share lastClickTime and lastClickId across all callers and are guarded by
 * synchronized methods, so a check for one view affects the next check for any other. The text
 * helpers rely on RxTextView emitting the current text on subscribe, so the bound view's state is
 * set as soon as binding happens.
 */
package com.belviro.android.news.util;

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

import java.util.concurrent.TimeUnit;

/**
 * 基于RxBinding封装View点击事件
 */

public class RxViewUtil {

    private static final int INTERVAL = 300;

    public static void aviodDoubleClick(View view, Consumer onNext) {
        // The subscription is made on the main thread, which RxBinding's click source requires.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//去除1000ms内重复的点击事件,只发生一次事件（第一次）
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    /**
     * Zero means no click is recorded yet, which lets the first check pass.
     */
    private static long lastClickTime;
    private static int lastClickId = -1;//默认-1为无任何view id
    public static final int SPACE_TIME = 500;//执行间隔,毫秒

    /**
     * 是否快速点击,默认500毫秒范围内忽略，并开启id判断
     */
    public static synchronized boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    /**
     * @param space 自定义时间间隔范围毫秒
     */
    public static synchronized boolean isFastDoubleClick(long space) {
        return isFastDoubleClick(-1, space);
    }

    /**
     * @param viewIdOrposition view id， 或是position，当position为唯一标识时，必须传-1,
     * id与position不可重复，否则会检测错误
     */
    public static synchronized boolean isFastDoubleClick(int viewIdOrposition) {
        return isFastDoubleClick(viewIdOrposition, SPACE_TIME);
    }

    /**
     * @param viewIdOrposition view id， 或是position，当position为唯一标识时，必须传-1,
     *                         id与position不可重复，否则会检测错误
     * @param space  自定义时间间隔范围毫秒
     */
    public static synchronized boolean isFastDoubleClick(int viewIdOrposition, long space) {
        // Returns true only for the same id within space ms, and a rejected click leaves the clock
        // unchanged, so timing runs from the last accepted click. For example, with space 500 and
        // clicks at 0, 400 and 700, the click at 400 is rejected, and the click at 700 comes 700
        // ms after 0 and passes. A different id always passes and becomes the new reference.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        Log.e("test","double--"+timeD);
        if (lastClickId == viewIdOrposition) {
            if (lastClickTime > 0 && timeD < space) {
                return true;
            }
        }
        lastClickTime = time;
        lastClickId = viewIdOrposition;
        return false;
    }

    /**
     * Ignores ids, counts the boundary as a double click, and always moves the shared clock, so it
     * also shifts later isFastDoubleClick results. For example, time 300 with clicks at 0 and 300
     * gives true.
     */
    public static synchronized boolean isDoubleClick(int time){
        long newTime = System.currentTimeMillis();
        boolean flag = newTime - lastClickTime <= time;
        lastClickTime = newTime;
        return flag;
    }

    /**
     * 查找et中是否有值，进行显示，隐藏bindView
     */
    public static void bindVisble(EditText et, final OnEditTextChangeLisenter lisenter, final View bindView) {
        // The listener gets each text first; then bindView is shown for non-empty text or hidden
        // for empty text.
        RxTextView.textChanges(et).forEach(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                lisenter.onEditTextChanged(charSequence);
                RxView.visibility(bindView).accept(!TextUtils.isEmpty(charSequence));
            }
        });
    }

    /**
     * 查找et中是否达到额定输入长度，显示，隐藏bindView
     */
    public static void bindVisble(EditText et, final int length, final View bindView) {
        RxTextView.textChanges(et).forEach(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // For example, with length 6, five characters hide bindView and six show it. The
                // empty check keeps bindView hidden for empty text even when length is 0.
                RxView.visibility(bindView).accept(!TextUtils.isEmpty(charSequence) && (charSequence.length() >= length));
            }
        });
    }

    /**
     * 查找4组数据，满足则bindview可以使用
     */
    public static void combineLatest(EditText cardOwner, final EditText etCardNum, EditText phoneNum, EditText verificationCode, final View bindView) {
        // combineLatest emits only after all four fields have emitted once, then again on any
        // change; bindView is enabled only while every field is non-empty.
        Observable.combineLatest(RxTextView.textChanges(cardOwner), RxTextView.textChanges(etCardNum)
                , RxTextView.textChanges(phoneNum), RxTextView.textChanges(verificationCode)
                , new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence cardOwner, CharSequence cardNum, CharSequence phoneNum
                    , CharSequence verificationCode) throws Exception {
                return !TextUtils.isEmpty(cardOwner) && !TextUtils.isEmpty(cardNum) && !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(verificationCode);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                RxView.enabled(bindView).accept(aBoolean);
            }
        });
    }

    /**
     * 倒计时
     */
    public static Disposable countDown(final int time, final Consumer<Long> countingListener, final Action completeListener) {
        // Emits 0 through time once per second, starting at once, so the listener receives time
        // down to 0. For example, time 3 gives 3, 2, 1, 0 over three seconds, then
        // completeListener runs. Disposing the returned handle stops the count and skips
        // completion.
        return Flowable.intervalRange(0, time +1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countingListener.accept(time - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        completeListener.run();
                    }
                })
                .subscribe();
    }

    public static void visible(View view, boolean visible) {
        // accept declares Exception, so failures are printed instead of thrown; enable handles its
        // setter the same way.
        try {
            RxView.visibility(view)
                    .accept(visible);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void enable(View view, boolean enable) {
        try {
            RxView.enabled(view).accept(enable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 输入防抖监听，把输入内容回调给listener
     */
    public static void textChange(EditText mEtRxJava, final StringResponseListener listener) {
        //监听输入事件
        //输入停止300毫秒后才发送
        RxTextView.textChangeEvents(mEtRxJava).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Delivered on the main thread with the latest text. Because the initial
                        // text is emitted too, listener also receives the current content 300 ms
                        // after binding if nothing is typed.
                        CharSequence string = textViewTextChangeEvent.text();
                        Log.e("textChange", string.toString());
                        listener.onSuccess(string.toString());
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
     * Called by the first bindVisble with every text value, including the initial one.
     */
    public interface OnEditTextChangeLisenter{
        void onEditTextChanged(CharSequence s);
    }
}
