/*
 * Binds labels for users from an AddLabelQuery and returns the response's data(), unlike
 * bellRequest.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun bindingLabelRequest(addLabelQuery: AddLabelQuery)
= RetrofitBfManager.getApiService(RequestService::class.java).bindingLabelForUsers(addLabelQuery).data()
