/*
 * Publishes the request object itself, rather than the result string, to success observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.OnOffRequest

fun updataOnOffRequestSuccess(
    success: MutableLiveData<OnOffRequest>, result: String, it: OnOffRequest
) {
    success.postValue(it)
}
