/*
 * Restores the icon for the id given at construction.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class RecoverIconCall(private val id: String) {
    /**
     * Returns the result of recoverIcon as it is, without calling data().
     */
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java).recoverIcon(id)
}
