/*
 * Posts a possibly null people list, so observers receive null when the list is absent.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun MutableLiveData<List<*>>.postServicePeoples(list: List<*>?) = this.postValue(list)
