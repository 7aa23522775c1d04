/*
 * Posts the CountryRightVo result to the success LiveData; postValue allows calling from off the
 * main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.data.storemonitor.CountryRightVo

suspend fun digitalVillageStatusSuccess(
    vo: CountryRightVo,
    success: MutableLiveData<CountryRightVo>
) {
    success.postValue(vo)
}
