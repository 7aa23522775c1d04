/*
 * LiveData observer for API errors that ignores every error it receives.
 */
package com.belviro.android.hmt.live

import androidx.lifecycle.Observer
import com.belviro.base_library.http.ApiException

/*初始化事件错误观察者*/
object InitDataErrorObserver : Observer<ApiException> {
    override fun onChanged(t: ApiException) {
    }
}
