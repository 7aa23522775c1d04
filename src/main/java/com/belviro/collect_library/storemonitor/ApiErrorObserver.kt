/*
 * LiveData observer that receives ApiException values and takes no action on any.
 */
package com.belviro.collect_library.storemonitor

import androidx.lifecycle.Observer

import com.belviro.base_library.http.ApiException

object ApiErrorObserver : Observer<ApiException> {
    override fun onChanged(it: ApiException?) {

    }

}
