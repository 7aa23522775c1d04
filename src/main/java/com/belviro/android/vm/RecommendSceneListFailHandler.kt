/*
 * Hands a failure from loading recommended scenes, null allowed, to the failure LiveData for
 * observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class RecommendSceneListFailHandler(private val fail: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException?) {
        fail.postValue(e)
    }
}
