/*
 * Sends the multipart parts in one fileUpload request and returns the LiveUploadFileIcon produced
 * by data().
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveUploadFileIcon

import com.belviro.collect_library.http.RetrofitBfManager

import okhttp3.MultipartBody

suspend fun fileUpload(
    parts: List<MultipartBody.Part>,
): LiveUploadFileIcon =
    RetrofitBfManager.getApiService(RequestService::class.java).fileUpload(parts).data()
