/*
 * RxJava Consumer that receives a Disposable and does nothing with it.
 */
package com.belviro.collect_library.storemonitor

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object LoopRequestDisposableConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable?) {

    }
}
