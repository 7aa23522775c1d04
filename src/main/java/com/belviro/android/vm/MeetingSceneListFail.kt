/*
 * Posts a scene-list ApiException to the fail LiveData for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun meetingSceneListFail(fail : MutableLiveData<ApiException>,e : ApiException){
    fail.postValue(e)
}
