package com.belviro.android.oa.utils;

import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.belviro.android.oa.listener.StringResponseListener;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 基于RxBinding封装View点击事件
 */
public class RxViewUtils {

    private static final int INTERVAL = 300;

    /**
     * Shared by every caller: an id (or position) and the time of the last accepted click.
     */
    private static long lastClickTime;
    private static int lastClickId = -1;//默认-1为无任何view id

    /**
     * 防止视图被连续点击: the first click passes, further clicks within 1 s of it are dropped.
     */
    public static void aviodDoubleClick(View view, Consumer onNext) {
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    /**
     * @param space 自定义时间间隔范围毫秒
     */
    public static synchronized boolean isFastDoubleClick(long space) {
        return isFastDoubleClick(-1, space);
    }

    /**
     * @param viewIdOrposition view id or list position; a click is fast only when it has the same
     *                         id as the last accepted click and comes within space of it
     * @param space            自定义时间间隔范围毫秒
     */
    public static synchronized boolean isFastDoubleClick(int viewIdOrposition, long space) {
        long time = System.currentTimeMillis();
        if (lastClickId == viewIdOrposition && lastClickTime > 0 && time - lastClickTime < space) {
            return true;
        }
        lastClickTime = time;
        lastClickId = viewIdOrposition;
        return false;
    }

    /**
     * Ignores ids; true when this call comes within time ms of the previous one.
     */
    public static synchronized boolean isDoubleClick(int time) {
        long newTime = System.currentTimeMillis();
        boolean flag = newTime - lastClickTime <= time;
        lastClickTime = newTime;
        return flag;
    }

    /**
     * 倒计时: the listener receives time, time-1, …, 0 once a second on the main thread, then
     * completeListener runs. Dispose the result to stop early.
     */
    public static Disposable countDown(final int time, final Consumer<Long> countingListener, final Action completeListener) {
        return Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countingListener.accept(time - aLong);
                    }
                })
                .doOnComplete(completeListener)
                .subscribe();
    }

    /**
     * 正计时: the listener receives the seconds elapsed, 0, 1, 2, …, on the main thread until the
     * result is disposed.
     */
    public static Disposable countUp(final Consumer<Long> countingListener) {
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countingListener);
    }

    public static void visible(View view, boolean visible) {
        try {
            RxView.visibility(view).accept(visible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enable(View view, boolean enable) {
        try {
            RxView.enabled(view).accept(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输入防抖监听: the text is handed to the listener on the main thread once input has stopped
     * for 300 ms (the text present on subscription included).
     */
    public static void textChange(EditText editText, final StringResponseListener listener) {
        RxTextView.textChangeEvents(editText)
                .debounce(INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent event) {
                        listener.onSuccess(event.text().toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFail(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
