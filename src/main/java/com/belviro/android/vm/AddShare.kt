/*
 * Sends a device-share request with the recipient's user name, nickname and head picture and the
 * device super type, and returns the response without calling data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addShare(deviceId: String,
                                    toUserName: String,
                                    toNickname: String,
                                    toHeadPic: String,
                                    deviceSuperType: Int) = RetrofitBfManager.getApiService(RequestService::class.java)
        .addShare(deviceId, toUserName, toNickname, toHeadPic, deviceSuperType)
