/*
 * Posts a bulletin-board add failure to main-thread observers via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.bulletinBoardAddFail(throwable : ApiException) = postValue(throwable)
