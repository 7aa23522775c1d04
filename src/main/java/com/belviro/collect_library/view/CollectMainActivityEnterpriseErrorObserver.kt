/*
 * Observer for enterprise request errors; onChanged ignores the ApiException entirely.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

internal object CollectMainActivityEnterpriseErrorObserver : Observer<ApiException> {
    override fun onChanged(obj: ApiException?) {
    }

}
