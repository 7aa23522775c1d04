/*
 * Posts the detail connections, null included, to success, and postValue delivers them on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.BigDetailConnections

fun postDetailConnections(success: MutableLiveData<BigDetailConnections>, connections: BigDetailConnections?) {
    success.postValue(connections)
}
