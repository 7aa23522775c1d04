/*
 * Observes API exceptions from LiveData; onChanged ignores every value it receives.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

object ApiErrorObserver3 : Observer<ApiException> {

    override fun onChanged(e: ApiException?) {
    }
}
