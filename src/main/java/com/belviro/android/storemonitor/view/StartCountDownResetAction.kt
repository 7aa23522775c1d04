/*
 * RxJava Action that puts the shared IntRef counter back to 60000 each time it runs.
 */
package com.belviro.android.storemonitor.view

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

private class StartCountDownResetAction(private val time: Ref.IntRef) : Action {

    override fun run() {
        time.element = 60000
    }

}
