/*
 * Posts value to success; the LiveData parameter comes before the value.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.OnOffRequest

fun postShotOnOffRequest(success: MutableLiveData<OnOffRequest>, value: OnOffRequest) =
    success.postValue(value)
