/*
 * Routes an industry fetch failure to one of two LiveData targets based on the error code.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postIndustryFailure(
  tagData: MutableLiveData<List<HmCIndustryChildBean>>,
  tagErrorData: MutableLiveData<String>,
  e: ApiException,
) {
  // Error code 0 clears the list to null; any other code publishes errorMessage instead.
  if (e.errorCode == 0) {
    tagData.postValue(null)
  } else {
    // setValue requires the main thread, unlike the postValue branch above.
    tagErrorData.setValue(e.errorMessage)
  }
}
