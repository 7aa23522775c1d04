/*
 * Posts the biochemical list to a list-typed LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun biochemicalSuccess(success: MutableLiveData<MutableList<Any>>, list: MutableList<Any>){
    success.apply { postValue(list) }
}
