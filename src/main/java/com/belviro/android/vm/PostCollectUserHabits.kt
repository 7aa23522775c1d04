/*
 * Posts the habit-collection result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postCollectUserHabits(success: MutableLiveData<String>, it: String?) {
    success.postValue(it)
}
