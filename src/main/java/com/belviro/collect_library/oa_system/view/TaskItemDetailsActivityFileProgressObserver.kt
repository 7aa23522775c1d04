/*
 * An Int observer that ignores every value it receives.
 */
package com.belviro.collect_library.oa_system.view

import androidx.lifecycle.Observer

internal object TaskItemDetailsActivityFileProgressObserver : Observer<Int> {
    override fun onChanged(integer: Int?) {
    }

}
