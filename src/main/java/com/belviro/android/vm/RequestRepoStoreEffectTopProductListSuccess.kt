/*
 * Posts the fetched list unchanged to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun requestRepoStoreEffectTopProductListSuccess(
    list: List<Any?>,
    success: MutableLiveData<Any>
) {
    success.postValue(list)

}
