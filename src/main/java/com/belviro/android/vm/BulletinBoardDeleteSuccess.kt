/*
 * Posts the delete message string to observers through postValue from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.bulletinBoardDeleteSuccess(data: String) = postValue(data)
