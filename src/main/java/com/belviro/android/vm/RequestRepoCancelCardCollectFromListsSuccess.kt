/*
 * Posts a nullable string to the success LiveData; postValue works from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private fun postCancelCardCollectFromListsSuccess(success: MutableLiveData<String>, value: String?) {
    success.postValue(value)
}
