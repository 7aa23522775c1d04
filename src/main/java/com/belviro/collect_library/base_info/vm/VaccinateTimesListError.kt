/*
 * Posts a failure, possibly null, from the vaccinateTimesList request to the error LiveData.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/*疫苗接种次数*/
fun vaccinateTimesListError(error: MutableLiveData<ApiException>, it: ApiException?) {
    error.postValue(it)
}
