/*
 * Calls updateIcon through RequestService from RetrofitBfManager with id, name and an optional
 * iconId, returning the result of data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class UpdateIconRequest(private val id: String, private val name: String, private val iconId: Int?): suspend () -> Any? {
    override suspend fun invoke() = RetrofitBfManager
        .getApiService(RequestService::class.java)
        .updateIcon(id, name, iconId).data()
}
