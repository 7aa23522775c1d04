package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.UrlConstants
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.http.RetrofitManager

/**
 * Sends an other-store collect form to its collect address.
 */
suspend fun otherStoreRequest(body: HmCCollectStore): Any =
    RetrofitManager.getApiService(CollectMainService::class.java)
        .otherStore(UrlConstants.OTHER_STORE, body).data()

fun otherStoreSuccess(searchData: MutableLiveData<Any>): suspend (Any) -> Unit = {
    searchData.postValue(it)
}

fun otherStoreError(searchError: MutableLiveData<ApiException>): suspend (ApiException) -> Unit = {
    searchError.postValue(it)
}
