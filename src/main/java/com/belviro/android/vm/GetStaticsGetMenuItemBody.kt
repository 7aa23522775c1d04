/*
 * Queries menu items matching searchVal through RequestService and returns the unwrapped response
 * data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class GetStaticsGetMenuItemBody(private val searchVal: String) {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getStaticsGetMenuItem(searchVal)
        .data()
}
