/*
 * Posts the branch list; rapid repeated posts may deliver only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<MutableList<Any>>.branchListSuccess(data: MutableList<Any>) = postValue(data)
