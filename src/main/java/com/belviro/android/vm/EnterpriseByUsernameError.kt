/*
 * Reports an enterprise-by-username failure by posting the error held in the shared reference cell
 * to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import kotlin.jvm.internal.Ref

internal fun enterpriseByUsernameError(
    failError: MutableLiveData<ApiException>,
    failResult: Ref.ObjectRef<ApiException?>
) {
    failError.postValue(failResult.element)
}
