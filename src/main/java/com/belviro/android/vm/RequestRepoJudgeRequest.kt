package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.JudgeDto
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 功能描述: judge
 */
suspend fun judge(dto: JudgeDto) =
    RetrofitBfManager.getApiService(RequestService::class.java).judge(dto).data()
