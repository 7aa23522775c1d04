/*
 * Observer of ApiException values that shows the errorMessage of each delivered exception in a
 * short toast.
 */
package com.belviro.kotlin.buscard.ui

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.http.ApiException

private object NewSelfCardDetailActivitiySaveCollectFailObserver : Observer<ApiException> {
    override fun onChanged(e: ApiException) {
        ToastUtils.showShort(e.errorMessage)
    }
}
