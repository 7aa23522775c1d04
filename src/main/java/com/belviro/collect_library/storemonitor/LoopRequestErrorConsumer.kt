/*
 * RxJava Consumer that prints each non-null Throwable's stack trace.
 */
package com.belviro.collect_library.storemonitor

import io.reactivex.functions.Consumer

object LoopRequestErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }

}
