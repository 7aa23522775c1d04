/*
 * RxJava error consumer that prints each received throwable's stack trace.
 */
package com.belviro.android.storemonitor.view

import io.reactivex.functions.Consumer

object ErrorPrintConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable) = t.printStackTrace()
}
