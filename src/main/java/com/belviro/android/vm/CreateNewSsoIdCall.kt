/*
 * Calls createNewSSOID on the RequestService from RetrofitBfManager and returns the result of
 * data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal class CreateNewSsoIdCall {
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java).createNewSSOID().data()
}
