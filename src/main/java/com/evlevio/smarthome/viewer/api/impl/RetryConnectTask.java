/*
 * Sends a connection request and resends it once a second while the native side answers with
 * ErrorEnum.ERR, up to 30 times, then reports to the ConnectRequest's own success or failure hook.
 * The attempt loop is an RxJava Observable: each subscription calls send and turns an ERR result
 * into an error, and retryWhen either resubscribes after a timer or lets that error through.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.core.request.ConnectRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 支持重试的请求任务
 */
public class RetryConnectTask extends BaseTask {
    private final String TAG = RetryConnectTask.class.getSimpleName();
    private boolean retryEnabled;

    public void connectWithRetry(final ConnectRequest connectRequest){

        // A one-element array because the anonymous classes may only capture effectively final
        // locals but must update the count. Each connectWithRetry call starts it again from zero.
        final int[] retryCount = {0};
        retryEnabled = true;
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> observableEmitter) throws Exception {
                // Overwrites the inherited requestId on every attempt, so once the chain ends
                // getTaskId gives the last attempt's id.
                requestId = connectRequest.send();
                // Only a result equal to ErrorEnum.ERR's value counts as a failure. Any other
                // value completes the chain and leads to onSuccess.
                if (requestId == ErrorEnum.ERR.intValue()){
                    observableEmitter.onError(new Throwable());
                }else {
                    observableEmitter.onComplete();
                }
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        if(!retryEnabled){
                            return Observable.error(new Throwable("retry_fail"));
                        }
                        ZJLog.e(TAG,"link not ready retry:"+retryCount[0]);
                        retryCount[0]++;
                        // 最多重试30次，每次间隔1秒
                        if(retryCount[0] <= 30){
                            // The failed attempt's id is cancelled before the wait. Trace:
                            // failures one to thirty raise the count to 1..30 and each gets a
                            // retry; the thirty-first failure makes it 31 and ends in onFailure,
                            // so send runs at most 31 times.
                            NativeUser.getInstance().cancelRequest(requestId);
                            return Observable.timer(1000, TimeUnit.MILLISECONDS);
                        }else{
                            return Observable.error(new Throwable("retry_fail"));
                        }
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            // Never called, because the source emits only completion or an error and no items.
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable throwable) {
                ZJLog.e(TAG,"request error:"+throwable.toString());
                if (connectRequest != null){
                    connectRequest.onFailure();
                }
            }

            @Override
            public void onComplete() {
                if (connectRequest != null){
                    connectRequest.onSuccess();
                }
            }
        });
    }

}
