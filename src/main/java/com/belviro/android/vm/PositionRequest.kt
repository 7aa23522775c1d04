/*
 * Sends an id and a positionId to one of two RequestService endpoints and returns the unwrapped
 * response data as a String.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class PositionRequest(
    private val type: Int,
    private val id: String,
    private val positionId: String,
) {

    suspend operator fun invoke(): String {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        // Only type 1 uses updatePosition; any other value, such as 0 or 2, goes to
        // updateWayPosition.
        return if (type == 1) {
            apiService.updatePosition(id, positionId).data()

        } else {
            apiService.updateWayPosition(id, positionId).data()
        }
    }
}
