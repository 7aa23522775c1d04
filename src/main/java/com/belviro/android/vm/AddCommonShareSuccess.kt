/*
 * On a successful share, posts the same SharePeopleSucces event that the error handler posts for
 * code 0, and ignores the response.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.base_library.manager.EventBusManager

internal suspend fun addCommonShareSuccess(response: TinyApiResponse<*>)= EventBusManager.INSTNNCE.post(SharePeople.SharePeopleSucces())
