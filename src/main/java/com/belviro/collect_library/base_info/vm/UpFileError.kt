/*
 * Posts an upload failure, possibly null, to the error LiveData from any thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/*文件上传*/
fun upFileError(error: MutableLiveData<ApiException>, it: ApiException?) {
    error.postValue(it)
}
