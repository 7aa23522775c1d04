/*
 * RxJava error callback that only prints the throwable's stack trace.
 */
package com.belviro.android.storemonitor.view

import io.reactivex.functions.Consumer

private object StartCountDownErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
