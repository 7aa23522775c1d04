package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean

suspend fun searchIndustryResult(
    e: ApiException,
    success: MutableLiveData<List<HmCIndustryChildBean>?>,
    error: MutableLiveData<String?>
) {
    // Error code 0 is treated as a success that carries no data
    if (e.errorCode == 0) {
        // Observers of success must treat null as an empty result, not as a failure.
        success.postValue(null)
    } else {
        error.postValue(e.errorMessage)
    }
}
