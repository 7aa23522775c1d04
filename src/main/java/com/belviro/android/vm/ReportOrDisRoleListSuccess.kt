/*
 * Posts the given list to this LiveData; if several posts arrive before the main thread runs, only
 * the last one is delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <ChatMessageDevice> MutableLiveData<List<ChatMessageDevice>>.reportOrDisRoleListSuccess(
    list: List<ChatMessageDevice>
) {
    postValue(list)
}
