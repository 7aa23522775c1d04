/*
 * RxJava subscribe callback that accepts the Disposable and does nothing with it.
 */
package com.belviro.android.storemonitor.view

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

private object StartCountDownSubscribeConsumer : Consumer<Disposable> {

    override fun accept(t: Disposable) {}

}
