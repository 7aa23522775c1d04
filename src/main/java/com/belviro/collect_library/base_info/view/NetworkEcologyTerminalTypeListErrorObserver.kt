/*
 * Observes ApiException values with an empty onChanged, so delivered errors produce no toast or
 * state change.
 */
package com.belviro.collect_library.base_info.view

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

internal object NetworkEcologyTerminalTypeListErrorObserver:Observer<ApiException> {
    override fun onChanged(t: ApiException?) {
    }


}
