/*
 * Observer that shows each received API exception's errorMessage as a short toast.
 */
package com.belviro.android.storemonitor.view

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.http.ApiException

object ErrorMessageToastObserver : Observer<ApiException> {
    override fun onChanged(e: ApiException) =
        ToastUtils.showShort(e.errorMessage)

}
