/*
 * Posts the unwrapped data() of a share response to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun postShare(success: MutableLiveData<Any>, t: TinyApiResponse<*>) {
    success.postValue(t.data())
}
