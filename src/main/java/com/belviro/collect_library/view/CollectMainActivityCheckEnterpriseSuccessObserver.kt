/*
 * Observer for enterprise check success whose onChanged ignores the value.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer

internal object CollectMainActivityCheckEnterpriseSuccessObserver : Observer<Any> {
    override fun onChanged(obj: Any?) {
    }

}
