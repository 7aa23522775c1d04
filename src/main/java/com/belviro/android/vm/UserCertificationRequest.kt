/*
 * Suspends while sending the real name, ID number and optional ID-card image URLs to the
 * certification endpoint, returning what data() yields.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun userCertificationRequest(
    realName: String,
    identityCard: String,
    frontIdCardUrl: String?,
    backIdCardUrl: String?
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .userCertification(
        realName,
        identityCard,
        frontIdCardUrl,
        backIdCardUrl
    ).data()
