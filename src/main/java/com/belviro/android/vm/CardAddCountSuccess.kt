/*
 * Publishes the card-add count to the given success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 名片新增数：成功后分发新增张数。
 */
internal fun cardAddCountSuccess(
    success: MutableLiveData<Int>,
    count: Int,
) {
    // Back-to-back posts may coalesce into the last count.
    success.postValue(count)
}
