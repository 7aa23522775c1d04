/*
 * Sends one integer setting for a device, choosing the endpoint by a flag.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * true calls setAlarmDuration and false calls setAlarmVolume; for example, (true, id, 30) sends 30
 * as the duration.
 */
suspend fun requestVolumeOrDuration(checkDuration: Boolean, deviceId: String, volumeOrDuration: Int) =
    if (checkDuration) RetrofitBfManager.getApiService(RequestService::class.java).setAlarmDuration(deviceId, volumeOrDuration).data() else RetrofitBfManager.getApiService(RequestService::class.java).setAlarmVolume(deviceId, volumeOrDuration).data()
