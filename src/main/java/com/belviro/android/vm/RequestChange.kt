/*
 * Suspends while the ChangeBean is sent whole through RequestService.change, and returns whatever
 * data() yields from that response.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.ChangeBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestChange(changeBean: ChangeBean) =
        RetrofitBfManager.getApiService(RequestService::class.java).change(changeBean).data()
