/*
 * Observes String values from LiveData and discards each one without acting.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer

object StringObserver : Observer<String> {
    override fun onChanged(value: String?) {
    }
}
