/*
 * Observer for nullable String values that ignores every update.
 */
package com.belviro.android.news.activity

import androidx.lifecycle.Observer

internal object NoOpStringObserver : Observer<String?> {
    override fun onChanged(value: String?) {}
}
