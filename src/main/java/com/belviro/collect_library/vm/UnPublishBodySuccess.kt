/*
 * Reads the response body as one string and posts it to the success LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody

fun ResponseBody.postUnPublishBody(success: MutableLiveData<String>) {
    success.postValue(this.string())
}
