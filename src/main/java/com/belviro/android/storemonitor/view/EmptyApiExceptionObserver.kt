/*
 * Observer of API exceptions whose onChanged does nothing with the value.
 */
package com.belviro.android.storemonitor.view

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

object EmptyApiExceptionObserver : Observer<ApiException> {
    override fun onChanged(o: ApiException) = Unit
}
