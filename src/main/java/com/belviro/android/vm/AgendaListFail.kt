/*
 * Posts the agenda-list failure; rapid repeated posts may keep only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun agendaListFail(fail: MutableLiveData<ApiException>, it: ApiException) =
    fail.postValue(it)
