/*
 * Posts a repo-logs ApiException to the fail LiveData for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun requestRepoLogsFail(fail : MutableLiveData<ApiException>,e : ApiException){
    fail.postValue(e)
}
