/*
 * Publishes the manual service-change result string, which may be null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun serviceChangeManualSuccess(success: MutableLiveData<String>, result: String?) {
    success.postValue(result)

}
