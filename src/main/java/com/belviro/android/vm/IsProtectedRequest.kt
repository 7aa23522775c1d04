/*
 * Calls RequestService.updateIsProtected with the stored id and flag, then returns the unwrapped
 * response data as a String.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class IsProtectedRequest(private val id: String, private val isProtected: Int) {
    suspend operator fun invoke(): String {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        return apiService.updateIsProtected(id, isProtected).data()
    }
}
