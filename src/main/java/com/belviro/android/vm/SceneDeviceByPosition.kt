/*
 * Loads one page of devices for a position, using a camera endpoint or a general endpoint
 * depending on scene type. For on/off or camera scenes, it then merges in the enabled devices
 * cached by CustomSceneHelper, changing the returned devices in place.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun sceneDeviceByPosition(
    type: Int,
    schemeId: String?,
    positionId: String?,
    sceneId: String?,
    pageNum: Int,
    pageSize: Int
): List<Device2PosVo>? {
    val hasCameraDevice = SceneConst.isCameraRelate(type)
    val deviceList: List<Device2PosVo>? = if (!hasCameraDevice) {
        RetrofitBfManager.getApiService(RequestService::class.java).sceneDeviceByPosition(
            schemeId,
            sceneId,
            if (positionId.isNullOrEmpty()) null else positionId,
            type,
            pageNum,
            pageSize
        ).data()
    } else {
        // The camera endpoint gets only schemeId and positionId, so sceneId, type, pageNum and
        // pageSize are not sent.
        RetrofitBfManager.getApiService(RequestService::class.java).sceneCameraByPosition(
            schemeId, if (positionId.isNullOrEmpty()) null else positionId
        ).data()
    }
    val recomSceneEnableDevices = CustomSceneHelper.mRecomSceneEnableDevices
    //有开关的场景或摄像头场景：标记启用设备并补全操作值
    if (SceneConst.sceneHasOnOff(type) || hasCameraDevice) {
        deviceList?.forEach { device ->
            val v = ProSelectedDeviceDto(device.deviceId, device.controlId)
            // A match depends on ProSelectedDeviceDto equality for the pair built above, and a
            // null cached list gives -1, which disables the device.
            val idx = recomSceneEnableDevices?.indexOf(v) ?: -1
            if (idx > -1) {
                val dto = recomSceneEnableDevices?.get(idx)
                device.enable = 1
                device.operValObj = dto?.operValObj
                // controlId is replaced by the cached entry's value, so it may differ from what
                // the server returned.
                device.controlId = dto?.controlId
                device.controlKeyId = dto?.controlKeyId
                device.controlKeyName = dto?.controlKeyName
            } else {
                device.enable = 0
            }
            // This runs after the merge, so even enabled devices whose cached operValObj is null
            // get the "0" default.
            if (device.operValObj == null) {
                val val0 = CustomSceneDetailVo.ConditionVal()
                device.operValObj = val0
                val0.operVal = "0"
            }
        }
    }

    // Other scene types return the list untouched, and a null list stays null.
    return deviceList
}
