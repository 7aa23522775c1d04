/*
 * Loads the camera user list for a device, passing userList through unchanged alongside the fixed
 * arguments 0 and 150.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.CameraUserListBean
import com.belviro.collect_library.http.RetrofitManager

/**
 * Unlike the car list request, it takes the extra userList argument and sends 150 where that
 * request sends 200.
 */
suspend inline fun fetchCameraUserList(deviceId: String, userList: Int): CameraUserListBean {
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .mCameraUserList(deviceId, userList, 0, 150).data()
}
