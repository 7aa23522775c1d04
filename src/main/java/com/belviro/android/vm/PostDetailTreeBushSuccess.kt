/*
 * Posts the ShoppingDetail, null included, to this LiveData; observers receive it later on the
 * main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.ShoppingDetail

fun MutableLiveData<ShoppingDetail>.postDetailTreeBushSuccess(detail: ShoppingDetail?) = postValue(detail)
