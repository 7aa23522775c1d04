/*
 * Action that resets the shared IntRef counter to 1000 * 60 = 60000.
 */
package com.belviro.android.storemonitor.view

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

class ResetTimeAction(val time: Ref.IntRef) : Action {

    override fun run() {
        time.element = 1000 * 60

    }

}
