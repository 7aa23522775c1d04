/*
 * Rewrites requests like BfInterceptor but handles only the TEST_JG and OA_HEAD keys and sets no
 * timeouts. Every request gets an SSOID query parameter unless it carries a noSsoid header, which
 * is then stripped. This holds both with and without headName.
 */
package com.belviro.android.common.network

import com.belviro.collect_library.CollectSdk
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 动态修改BaseUrl
 *
 */
class HdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val oldUrl = request.url

        val builder: Request.Builder = request.newBuilder()

        val headName: List<String> = request.headers("headName")
        val isNeedSsoid: List<String> = request.headers("noSsoid")

        // Unknown keys map to oldUrl in getBaseUrl, so the host is kept but the SSOID handling
        // still runs.
        if (headName?.isNotEmpty() == true){
            //移除header
            builder.removeHeader("headName")

            val baseUrl = getBaseUrl(headName.get(0), oldUrl)
            baseUrl?.let {
                val newFullUrl: HttpUrl.Builder = oldUrl.newBuilder()

                if (isNeedSsoid?.isNotEmpty() == true) {
                    builder.removeHeader("noSsoid")
                } else {
                    newFullUrl.addQueryParameter("SSOID", CollectSdk.ticket)
                }

                newFullUrl.scheme(baseUrl.scheme)
                    .host(baseUrl.host)
                    .port(baseUrl.port)

                return chain.proceed(builder.url(newFullUrl.build()).build())
            }

            // Reached only when the target cannot be parsed; the original request goes out as it
            // is, without SSOID and with its headName and any noSsoid header.
            return chain.proceed(request)
        }

        // No headName: the URL stays the same apart from the SSOID parameter.
        val newFullUrl: HttpUrl.Builder = oldUrl.newBuilder()

        if (isNeedSsoid?.isNotEmpty() == true) {
            builder.removeHeader("noSsoid")
        } else {
            newFullUrl.addQueryParameter("SSOID", CollectSdk.ticket)
        }
        return chain.proceed(builder.url(newFullUrl.build()).build())
    }

    private fun getBaseUrl(headName: String, oldUrl: HttpUrl): HttpUrl? {
        var url: HttpUrl?
        when (headName) {
            HdApiConstants.TEST_JG -> url = HdApiConstants.FOOD_DRUG_HOST_TEST.toHttpUrlOrNull()

            HdApiConstants.OA_HEAD -> url = HdApiConstants.OA_HOST.toHttpUrlOrNull()

            else -> url = oldUrl
        }
        return url
    }
}
