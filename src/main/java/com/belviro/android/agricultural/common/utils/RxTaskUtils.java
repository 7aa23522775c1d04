/*
 * Static helpers wrap either a caller-supplied subscribe callback or a timer in an RxJava
 * Observable, run the work on the io scheduler and hand the results to consumers. Results reach
 * the consumers on the Android main thread, except in delayAsync, which stays on io. Each helper
 * subscribes at once and does not return the resulting Disposable, so callers get no handle to
 * cancel the work.
 */
package com.belviro.android.agricultural.common.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTaskUtils {

	/*
	 * 执行http请求，获取给定类型观察对象
	 */

	public static void executeHttpRequest(
			ObservableOnSubscribe sub,
			Consumer onNext, Consumer error) {
		// The subscribe callback runs on an io thread, and onNext and error are then posted to the
		// main thread.
		Observable.create(sub)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext,error);
	}
	
	
	/*
	 * 执行http请求，延迟一段时间后，获取给定类型观察对象
	 */
	public static void executeHttpRequestWithDelay(int delayMilisecond,
			ObservableOnSubscribe sub, Consumer onNext
			, Consumer error) {
		// Only item emissions are shifted by the delay; with this delay overload an onError from
		// the callback is forwarded without waiting.
		Observable.create(sub)
				  .delay(delayMilisecond, TimeUnit.MILLISECONDS)
				  .subscribeOn(Schedulers.io())
				  .observeOn(AndroidSchedulers.mainThread())
				  .subscribe(onNext,error);
	}

	/*
	 * 执行http请求，类型转换
	 */
	public static <T, K> void executeHttpRequestAndConvert(ObservableOnSubscribe<Object> sub,
			Function<Object, K> converter, Consumer<K> onNext, Consumer error) {
		// map sits before observeOn, so the converter runs on the io thread, and an exception it
		// throws goes to the error consumer.
		Observable.create(sub)
				  .subscribeOn(Schedulers.io())
				  .map(converter)
				  .observeOn(AndroidSchedulers.mainThread())
				  .subscribe(onNext,error);
	}

	/*
	 * 执行http请求，合并源码
	 */
	public static void executeMultiHttpReqAndConvert(ObservableOnSubscribe<Object> sub1,
			ObservableOnSubscribe<Object> sub2, 
			Consumer onNext, Consumer error) {
		// concat subscribes to sub2 only after sub1 calls onComplete, so a sub1 that never
		// completes means sub2 never runs; distinct then drops items equal to any earlier one.
		Observable.concat(Observable.create(sub1).subscribeOn(Schedulers.io()), 
						  Observable.create(sub2).subscribeOn(Schedulers.io()))
						  .distinct()
				.observeOn(AndroidSchedulers.mainThread())
				  .subscribe(onNext,error);
	}
	
	/**
	 * Same sequential concat, but without distinct, and with a completion action that runs after
	 * both sources complete.
	 */
	public static <T> void executeMultiHttpReqAndConvert(ObservableOnSubscribe<Object> sub1,
														 ObservableOnSubscribe<Object> sub2,
														 Consumer onNext, Consumer error, Action complete) {
		Observable.concat(Observable.create(sub1).subscribeOn(Schedulers.io()),
				Observable.create(sub2).subscribeOn(Schedulers.io()))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext,error,complete);
	}

	/*
	 * 发送主线程任务
	 */
	public static <T>void sendMainNoLP(Consumer consumer) {
		// timer emits 0L on its own scheduler whatever subscribeOn says, so the consumer runs on
		// the main thread on a later message loop turn.
		Observable.timer(0, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
		        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
	}
	
	/*
	 * 发送主线程任务
	 */
	public static <T> void sendMain(Consumer<Long> consumer) {
		// A zero delay still goes through the timer, so the consumer never runs synchronously
		// inside this call.
		RxTaskUtils.delayMain(0, consumer);
	}
	
	/*
	 * 发送异步任务
	 */
	public static <T> void sendAnsyc(Consumer<Long> consumer) {
		RxTaskUtils.delayAsync(0, consumer);
	}
	
	/*
	 * 延迟一段时间后执行，主线程任务
	 */
	public static <T> void delayMain(int delayMilisecond, Consumer<Long> consumer) {
		// The consumer receives the single value 0L once delayMilisecond has passed.
		Observable.timer(delayMilisecond, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
		        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
	}

	/*
	 * 延迟一段时间后执行，异步任务
	 */
	public static <T> void delayAsync(int delayMilisecond, Consumer<Long> consumer) {
		// Both the timer hop and the delivery stay off the main thread, so the consumer must not
		// touch views.
		Observable.timer(delayMilisecond, TimeUnit.MILLISECONDS)
		          .subscribeOn(Schedulers.io())
		          .observeOn(Schedulers.io())
                  .subscribe(consumer);
	}
}
