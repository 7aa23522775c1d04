/*
 * Static RxJava and RxBinding helpers for Android views: click throttling, keeping a target view
 * enabled only while one, two or four EditTexts are all non-empty, and a countdown that ticks once
 * per second on the main thread. The click and text helpers subscribe internally and do not return
 * their subscriptions. Only countdown returns a Disposable, which the caller can dispose to stop
 * the ticks early.
 */
package com.belviro.paylibrary.uitl;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.util.concurrent.TimeUnit;

public class ViewRxHelper {

    /**
     * 简单封装按钮防多击
     */
    public static void throttleClicks(View view,Consumer consumer){
        // throttleFirst passes the first click and drops any others within the next 1000 ms; for
        // example, clicks at 0, 400 and 1200 ms deliver only the first and third.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//1秒内不给重复点
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public static void bindEnabledByText(EditText editText,View target){
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // target's enabled state is set at once and then again on every edit. The Disposable
        // returned by forEach is discarded.
        RxTextView.textChanges(editText)
                .forEach(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        RxView.enabled(target).accept(!TextUtils.isEmpty(charSequence));
                    }
                });
    }

    public static void bindEnabledByTwoTexts(EditText first,EditText second,View target) {
        // combineLatest emits only after both sources have emitted once, which happens immediately
        // because each textChanges emits its initial text. After that it re-evaluates whenever
        // either field changes.
        Observable.combineLatest(
                RxTextView.textChanges(first),
                RxTextView.textChanges(second),
                new BiFunction<CharSequence, CharSequence, Boolean>() {

                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                        return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RxView.enabled(target).accept(aBoolean);
                    }
                });;

    }

    public static void bindEnabledByFourTexts(EditText first,EditText second,EditText third,EditText fourth,View target){
        // Same as the two-field version: the target is enabled only when all four fields are
        // non-empty, so clearing any one of them disables it again.
        Observable.combineLatest(
                RxTextView.textChanges(first),
                RxTextView.textChanges(second),
                RxTextView.textChanges(third),
                RxTextView.textChanges(fourth),
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence c1, CharSequence c2, CharSequence c3, CharSequence c4) throws Exception {
                        return !TextUtils.isEmpty(c1) && !TextUtils.isEmpty(c2)
                                && !TextUtils.isEmpty(c3) && !TextUtils.isEmpty(c4);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RxView.enabled(target).accept(aBoolean);
                    }
                });

    }

    //倒数
    public static Disposable countdown(final int seconds, final Consumer<Long> onTick, final Action onComplete){
        // intervalRange emits 0 through seconds, which is seconds+1 values: the first at once and
        // the rest one second apart. observeOn sits before doOnNext so that both callbacks run on
        // the main thread.
        return Flowable.intervalRange(0,seconds+1,
                //这两个参数含义为延时多少秒开始，发射间隔为多少秒
                0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//这个算子要放在doOnNext上面，否则线程不对
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Turns the rising counter into remaining time; with seconds = 3, onTick
                        // receives 3, 2, 1, 0, and then onComplete runs.
                        onTick.accept(seconds-aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onComplete.run();
                    }
                })
                .subscribe();
    }

}
