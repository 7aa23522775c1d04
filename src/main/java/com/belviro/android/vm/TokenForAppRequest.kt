/*
 * Fetches a SpeachSkillTokenDto for the given scheme id from RequestService and returns the
 * response's data(); it must run in a coroutine.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.requestTokenForApp(schemeId: String): SpeachSkillTokenDto {
    return RetrofitBfManager.getApiService(RequestService::class.java).getTokenForApp(schemeId).data()

}
