/*
 * Deletes one device by its id through the API and returns the response's data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun deviceDeleteRequest(id: String) = RetrofitBfManager.getApiService(RequestService::class.java)
.deviceDelete(id).data()
