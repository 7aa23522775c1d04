/*
 * Sends one user-habit point to the request service and returns that response's data() as a
 * nullable string.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun collectUserHabits(requstBody:UserHabitsPointDto): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java).collectUserHabits(requstBody).data()
}
