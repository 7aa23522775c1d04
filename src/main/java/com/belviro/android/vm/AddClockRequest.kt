/*
 * Sends the punch-clock body to the doClock endpoint and returns only the response's data, with
 * the body's areaLayer repeated as a query parameter.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.PunchClockPt
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun addClockRequest(mBody: PunchClockPt) =
    (RetrofitBfManager.getApiService(RequestService::class.java).addClock("hmcscommonapp/clock/doClock?areaLayer=${mBody.areaLayer}",mBody).data())
