/*
 * Sends only serviceProjectName and serviceProjectId from the DTO to RequestService.changeManual,
 * in that order, and returns what data() yields from the response.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.ChangeManualDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestChangeManual(changemanualDto: ChangeManualDto) =
        RetrofitBfManager.getApiService(RequestService::class.java)
                .changeManual(changemanualDto.serviceProjectName,changemanualDto.serviceProjectId)
                .data()
