/*
 * Requests a voice box token for the scheme id and returns the unwrapped data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun tokenDuiVoiceBoxRequest(schemeId:String)= RetrofitBfManager.getApiService(RequestService::class.java).tokenDuiVoiceBox(schemeId).data()
