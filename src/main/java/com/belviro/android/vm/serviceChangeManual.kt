/*
 * Sends a manual service-change request with the project name, group id and project id, and
 * returns the unwrapped string result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun serviceChangeManual(
    serviceProjectName: String?,
    groupId: String?,
    serviceProjectId: String?
): String {
  // The nullable arguments go to the service call without any check.
  return  RetrofitBfManager.getApiService(RequestService::class.java)
        .serviceChangeManual(serviceProjectName,groupId,serviceProjectId)
      .data()
}
