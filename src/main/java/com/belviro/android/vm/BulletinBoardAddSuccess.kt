/*
 * Posts the add result; the value is typed Any, so observers must cast.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Any>.bulletinBoardAddSuccess(data: Any) = postValue(data)
