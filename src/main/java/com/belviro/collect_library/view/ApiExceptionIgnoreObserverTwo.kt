/*
 * Observer for ApiException values that ignores each one; onChanged has no effect.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

internal object ApiExceptionIgnoreObserverTwo : Observer<ApiException> {
    override fun onChanged(e: ApiException) {
        //ignore
    }
}
