/*
 * Calls robotChek on RequestService with the receiver Int and devid, then unwraps the response
 * with data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun Int.robotChek(devid: String) = RetrofitBfManager.getApiService(RequestService::class.java).robotChek(this,devid).data()
