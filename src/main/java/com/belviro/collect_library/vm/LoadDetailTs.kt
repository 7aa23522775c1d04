/*
 * Loads one device record from one of three sources, tried in order: the local database when
 * CollectSdk.mOperation is 1, then the cached CollectSdk.recordDetail, and otherwise the network.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil

internal suspend fun loadDetailTs(typeCode: String, recordId: String, areaLayer: String): HmCCollectSpecDevice {
    var item = HmCCollectSpecDevice()
    // The local branch returns straight away, so it skips the apply at the end.
    item = if (CollectSdk.mOperation == 1) {
        // Locally stored record: only the map address is filled in
        val data = HmCCollectElderlyDbUtil.getCollectData(typeCode) as HmCCollectSpecDevice
        return data.apply { mapAddress = address }
    } else if (CollectSdk.recordDetail != null) {
        (CollectSdk.recordDetail as? HmCCollectSpecDevice ?: HmCCollectSpecDevice())
    } else {
        RetrofitManager.getApiService(CollectMainService::class.java)
            .getDetailTs(typeCode, recordId, areaLayer).data()
    }
    // Runs only for the cached and network branches. It copies address into useAddress and
    // latitude into dimension.
    return item.apply {
        useAddress = item.address
        dimension = item.latitude
    }
}
