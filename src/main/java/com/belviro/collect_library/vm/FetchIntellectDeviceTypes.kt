/*
 * Fetches all device type groups and flattens the entries of the groups whose intellectType is 3
 * or 4 into one list, keeping the response order.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.comm.entity.SMDeviceType.DeviceTypesBean
import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchIntellectDeviceTypes(): List<DeviceTypesBean> {
    val service = RetrofitManager.getApiService(AdOutdoorService::class.java)
    val smDeviceTypes = service.deviceTypeList().data()
    val deviceTypes: MutableList<DeviceTypesBean> = ArrayList()
    // For example, groups with intellectType 1, 3 and 4 yield the entries of the second and third
    // groups only. A group whose deviceTypes is null adds nothing.
    for (smDeviceType in smDeviceTypes) {
        if (smDeviceType.intellectType == 3 || smDeviceType.intellectType == 4) {
            deviceTypes.addAll(
                smDeviceType.deviceTypes ?: ArrayList()
            )
        }
    }
    return deviceTypes
}
