/*
 * Observer that discards every String it receives; onChanged has no effect.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer

internal object StringIgnoreObserver : Observer<String> {
    override fun onChanged(str: String) {
        //ignore
    }
}
