/*
 * Observer of strings whose onChanged ignores every value received.
 */
package com.belviro.android.storemonitor.view

import androidx.lifecycle.Observer

object EmptyStringObserver : Observer<String> {
    override fun onChanged(o: String) = Unit
}
