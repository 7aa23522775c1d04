/*
 * Logs the camera parameter object, then sends its fields as separate arguments to the add-camera
 * endpoint and returns the unwrapped string result.
 */
package com.belviro.collect_library.vm

import com.blankj.utilcode.util.LogUtils
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.http.RetrofitManager

suspend fun deviceAddRequest(hmCDeviceAddParam: HmCDeviceAddParam?): String? {
    // A null parameter throws NullPointerException here, before any request is built.
    LogUtils.e(hmCDeviceAddParam!!.toString())
    val service = RetrofitManager.getApiService(AdOutdoorService::class.java)
    // collectType "house" is sent as "2", and any other value is sent unchanged. The final
    // argument repeats relationId only when the role is neither "manager" nor "company"; for those
    // two roles it is null.
    return service.deviceAdd(
        "monitorcenter/device/addCamera",
        hmCDeviceAddParam.kqLayer,
        hmCDeviceAddParam.name,
        hmCDeviceAddParam.liveUrl,
        hmCDeviceAddParam.relationId,
        if (hmCDeviceAddParam.collectType == "house") "2" else hmCDeviceAddParam.collectType,
        hmCDeviceAddParam.addUserName,
        hmCDeviceAddParam.cameraType,
        hmCDeviceAddParam.faceUuid,
        hmCDeviceAddParam.gbCoding,
        hmCDeviceAddParam.deviceNumber,
        hmCDeviceAddParam.schemeId,
        hmCDeviceAddParam.schemeName,
        hmCDeviceAddParam.bindingModule,
        hmCDeviceAddParam.meariId,
        hmCDeviceAddParam.protocol,
        hmCDeviceAddParam.playUrl,
        hmCDeviceAddParam.collectionId,
        hmCDeviceAddParam.analyseId,
        hmCDeviceAddParam.advertisingId,
        hmCDeviceAddParam.serviceAddress,
        hmCDeviceAddParam.exteriorId,
        hmCDeviceAddParam.addType,
        hmCDeviceAddParam.relationUserName,
        hmCDeviceAddParam.meariInfo,
        hmCDeviceAddParam.serialNo,
        if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") null else hmCDeviceAddParam.relationId
    ).data()
}
