/*
 * An ApiException observer that ignores every delivered error, showing and storing nothing.
 */
package com.belviro.android.hmt.meeting

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

object ApiErrorNoOpObserver : Observer<ApiException> {
  override fun onChanged(value: ApiException) {}
}
