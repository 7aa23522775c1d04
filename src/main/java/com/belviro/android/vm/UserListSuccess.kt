/*
 * Posts a fetched GetUsersByDepartLayer result to the success LiveData, and postValue delivers it
 * to observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.GetUsersByDepartLayer

fun RequestRepo.postUserListSuccess(
    getUsersByDepartLayer: GetUsersByDepartLayer,
    success: MutableLiveData<GetUsersByDepartLayer>
) {
    success.postValue(getUsersByDepartLayer)
}
