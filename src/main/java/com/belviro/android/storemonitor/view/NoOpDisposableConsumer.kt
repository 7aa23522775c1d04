/*
 * RxJava subscription consumer that does nothing with the received Disposable.
 */
package com.belviro.android.storemonitor.view

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object NoOpDisposableConsumer:Consumer<Disposable> {
    override fun accept(t: Disposable) = Unit
}
