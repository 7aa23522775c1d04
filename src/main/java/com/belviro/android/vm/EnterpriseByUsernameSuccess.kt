/*
 * Handles an enterprise lookup response: a connected response with an enterprise id starts a store
 * detail request through launchOnIONoToast, and any other response posts the shared failure.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.GetEnterpirseInfoVo
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.http.RetrofitBfManager
import kotlin.jvm.internal.Ref

internal fun RequestRepo.enterpriseByUsernameSuccess(
    vo: GetEnterpirseInfoVo,
    failError: MutableLiveData<ApiException>,
    failResult: Ref.ObjectRef<ApiException?>,
    successData: MutableLiveData<StoreWithDevicesDto>
) {
    val body = vo
    // A null or false connected flag both count as failure.
    if (body.connected == true) {
        val enterId = body.enterprise?.id
        // An empty id is treated the same as a missing one, because the store request needs it.
        if (enterId.isNullOrEmpty()) {
            failError.postValue(failResult.element)
        } else {
            // Built before the request so that the failure branch can still post the enterprise id
            // and name.
            val device = StoreWithDevicesDto()
            device.enterpriseId = vo.enterprise?.id
            device.enterpriseName = vo.enterprise?.name
            launchOnIONoToast(
                {
                    getStoreDetailData(enterId)
                },
                {
                    postStoreDetailSuccess(successData, it, enterId, vo)
                },
                {
                    // Fall back to the enterprise info alone when the store lookup fails
                    successData.postValue(device)
                }
            )
        }
    } else {
        failError.postValue(failResult.element)
    }
}
