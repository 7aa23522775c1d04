/*
 * Publishes an unfinished task count result to observers; postValue lets background coroutines
 * call it safely.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean

fun taskListUnFinishCountAppSuccess(success: MutableLiveData<ListUnFinishCountAppBean>, it: ListUnFinishCountAppBean?) {
    success.postValue(it)
}
