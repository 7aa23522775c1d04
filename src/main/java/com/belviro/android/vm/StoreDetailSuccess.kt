/*
 * Builds a StoreWithDevicesDto from enterprise and store info, then posts it to the given
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.GetEnterpirseInfoVo
import com.belviro.android.storemonitor.bean.GetStoreInfoVo
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto

fun postStoreDetailSuccess(
    successData: MutableLiveData<StoreWithDevicesDto>,
    vo: GetStoreInfoVo,
    enterpriseId: String,
    getEnterprise: GetEnterpirseInfoVo
) {
    val dto = StoreWithDevicesDto()
    dto.enterpriseId = enterpriseId
    // The name stays null when the enterprise info holds no enterprise.
    dto.enterpriseName = getEnterprise.enterprise?.name
    val bean = StoreWithDevicesDto.StoreVoBean()
    bean.storeId = vo.id
    bean.storeName = vo.storeName
    bean.storeType = vo.storeType
    bean.kqLayer = vo.kqLayer
    // A null device count is stored as 0.
    bean.deviceCount = vo.deviceCount?: 0
    // The bean is attached before posting, so observers get the whole dto.
    dto.storeVo = bean
    successData.postValue(dto)
}
