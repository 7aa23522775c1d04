/*
 * Suspending call fetching a CommunityScreensBean for communityId from RequestService, unwrapped
 * by data() and possibly null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestAlarmAppPermissionCount(communityId: String): CommunityScreensBean? = RetrofitBfManager.getApiService(RequestService::class.java).getAlarmAppPermissionCount(communityId).data()
