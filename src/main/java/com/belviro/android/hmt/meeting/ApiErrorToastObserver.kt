/*
 * Shows each ApiException delivered to this observer as a short toast built from its errorMessage.
 */
package com.belviro.android.hmt.meeting

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.http.ApiException

object ApiErrorToastObserver : Observer<ApiException> {
  override fun onChanged(value: ApiException) {
    ToastUtils.showShort(value.errorMessage)
  }
}
