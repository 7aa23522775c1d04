/*
 * Sends prebuilt multipart parts and the description ref's current element to the given URL
 * through the upFileMall endpoint, returning the response data or null.
 */
package com.belviro.android.vm

import com.belviro.android.seller.entity.FileBean
import com.belviro.collect_library.http.RetrofitBfManager
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun upFileMallRequest(
    url: String,
    parts: List<MultipartBody.Part>,
    description: Ref.ObjectRef<RequestBody>
): FileBean? {
    return RetrofitBfManager.getApiService(RequestService::class.java).upFileMall(url,parts,description.element).data()
}
