/*
 * Sends session id, satisfaction value and feedback to RequestService.evaluate and returns the
 * String that data() yields.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun evaluate(
    remoteSessionId:String,
    satisfactionValue: String,
    evaluativeFeedback:String
): String = RetrofitBfManager.getApiService(RequestService::class.java)
    .evaluate(remoteSessionId,satisfactionValue,evaluativeFeedback).data()
