/*
 * Routes each outgoing OkHttp call to a host chosen by its "headName" header and applies
 * per-request timeouts read from the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers.
 * intercept first resolves the three timeouts. If headName is present, it strips that header and
 * asks getBaseUrl for a target URL, whose scheme, host and port replace those of the request while
 * the path is kept. Requests whose URL contains "/rtc/v1/play" are redirected as they are, and
 * every other redirected request also gets an SSOID query parameter. Requests with no headName, or
 * whose target fails to parse, go on unchanged apart from the timeouts.
 */
package com.belviro.android.common.network

import android.util.Log
import com.belviro.android.common.activity.MyApplication
import com.belviro.collect_library.CollectSdk
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 动态修改BaseUrl
 *
 */
class BfInterceptor : Interceptor {

    /**
     * Header names a caller sets to override one timeout for a single request; the values are
     * whole seconds parsed with toInt, so a non-numeric value throws NumberFormatException out of
     * intercept.
     */
    companion object{
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl: HttpUrl = request.url

        //超时按秒传入，默认值由毫秒换算成秒（向上取整）
        var timeoutConnect = ((chain.connectTimeoutMillis() + 999L) / 1000).toInt()
        var timeoutRead = ((chain.readTimeoutMillis() + 999L) / 1000).toInt()
        var timeoutWrite = ((chain.writeTimeoutMillis() + 999L) / 1000).toInt()
        // An empty or absent header keeps the chain default; only a non-empty value overrides it.
        if (request.header(CONNECT_TIMEOUT)?.isNotEmpty() == true) {
            timeoutConnect = request.header(CONNECT_TIMEOUT).toString().toInt()
        }

        if (request.header(READ_TIMEOUT)?.isNotEmpty() == true) {
            timeoutRead = request.header(READ_TIMEOUT).toString().toInt()
        }

        if (request.header(WRITE_TIMEOUT)?.isNotEmpty() == true) {
            timeoutWrite = request.header(WRITE_TIMEOUT).toString().toInt()
        }
        Log.e("intercept-old", oldUrl.toString())
        val builder: Request.Builder = request.newBuilder()
        // Only the first headName value selects the target, while removeHeader drops every
        // headName value from the forwarded request.
        val headName: List<String> = request.headers("headName")
        if (headName.isNotEmpty()){
            //移除header
            builder.removeHeader("headName")

            val newBaseUrl = getBaseUrl(headName.get(0), oldUrl)
            // A null target, which comes from a host string that toHttpUrlOrNull cannot parse,
            // skips the rewrite; the call then reaches the final return with the original request,
            // headName header still attached.
            newBaseUrl?.let {
                val newFullUrl: HttpUrl
                if (oldUrl.toString().contains("/rtc/v1/play")){
                    // Only scheme, host and port come from the target, so any path in the target
                    // URL is ignored and the original path and query are kept.
                    newFullUrl = oldUrl.newBuilder()
                        .scheme(newBaseUrl.scheme)
                        .host(newBaseUrl.host)
                        .port(newBaseUrl.port)
                        .build()

                    Log.e("intercept-after", newFullUrl.toString())
                    return chain.withConnectTimeout(timeoutConnect, TimeUnit.SECONDS)
                        .withReadTimeout(timeoutRead, TimeUnit.SECONDS)
                        .withWriteTimeout(timeoutWrite, TimeUnit.SECONDS)
                        .proceed(builder.url(newFullUrl).build())

                }else{
                    // addQueryParameter appends, so a request that already carries SSOID ends up
                    // with two SSOID values.
                    newFullUrl = oldUrl.newBuilder()
                        .scheme(newBaseUrl.scheme)
                        .addQueryParameter("SSOID", CollectSdk.ticket)
                        .host(newBaseUrl.host)
                        .port(newBaseUrl.port)
                        .build()

                    //日志中隐藏SSOID
                    Log.e("intercept-after", newFullUrl.newBuilder().setQueryParameter("SSOID", "***").build().toString())
                    return chain.withConnectTimeout(timeoutConnect, TimeUnit.SECONDS)
                        .withReadTimeout(timeoutRead, TimeUnit.SECONDS)
                        .withWriteTimeout(timeoutWrite, TimeUnit.SECONDS)
                        .proceed(builder.url(newFullUrl).build())
                }

            }
        }

        return chain.withConnectTimeout(timeoutConnect, TimeUnit.SECONDS)
            .withReadTimeout(timeoutRead, TimeUnit.SECONDS)
            .withWriteTimeout(timeoutWrite, TimeUnit.SECONDS)
            .proceed(request)
    }

    /**
     * Maps a headName value to a target URL, and the first matching branch wins. An unknown name
     * returns oldUrl, so the host stays the same but a request outside the play path still gets
     * SSOID appended.
     */
    private fun getBaseUrl(headName: String, oldUrl: HttpUrl): HttpUrl? {
        var url: HttpUrl?
        when (headName) {
            HdApiConstants.SSO_HEAD -> url = MyApplication.SSO_HOST.toHttpUrlOrNull()
            //与SSO_HEAD取值相同，不会命中
            HdApiConstants.INFO_HEAD -> url = MyApplication.INFO_HOST.toHttpUrlOrNull()
            HdApiConstants.AREA_HEAD -> url = HdApiConstants.AREA_HOST.toHttpUrlOrNull()
            //与AREA_HEAD取值相同，不会命中
            HdApiConstants.GW_HEAD -> url = HdApiConstants.GW_HOST.toHttpUrlOrNull()
            HdApiConstants.MALL_HEAD -> url = MyApplication.MALL_HOST.toHttpUrlOrNull()
            HdApiConstants.SSOID_HEAD -> url = HdApiConstants.LOGIN_HOST.toHttpUrlOrNull()
            HdApiConstants.ADMIN_HEAD -> url = MyApplication.ADMIN_HOST.toHttpUrlOrNull()
            HdApiConstants.RN_HEAD -> url = MyApplication.RN_HOST.toHttpUrlOrNull()
            HdApiConstants.BJ_BELVIRO -> url = "http://bj.company-site.example/".toHttpUrlOrNull()
            HdApiConstants.I369_HEAD -> url = HdApiConstants.I369_HOST.toHttpUrlOrNull()
            HdApiConstants.B369_HEAD -> url = HdApiConstants.B369_HOST.toHttpUrlOrNull()
            HdApiConstants.HMT_HOST_HEAD -> url = MyApplication.HMT_HOST.toHttpUrlOrNull()
            HdApiConstants.ADMIN_CHCI_HEAD -> url = HdApiConstants.ADMIN_CHCI.toHttpUrlOrNull()
            HdApiConstants.API_CHCI_HEAD -> url = HdApiConstants.API_CHCI.toHttpUrlOrNull()
            HdApiConstants.DEVICE_MANAGE_HEAD -> url =
                HdApiConstants.DEVICE_MANAGE_HOST.toHttpUrlOrNull()
            HdApiConstants.HMT_IM -> url = HdApiConstants.HMT_IM_HOST.toHttpUrlOrNull()
            HdApiConstants.CM_CHCI -> url = HdApiConstants.CM_CHCI_HOST.toHttpUrlOrNull()
            HdApiConstants.TEST_JG -> url = HdApiConstants.FOOD_DRUG_HOST_TEST.toHttpUrlOrNull()
            HdApiConstants.AGENT_HEAD -> url = HdApiConstants.AGENT_HOST.toHttpUrlOrNull()
            HdApiConstants.OPEN_HEAD -> url = HdApiConstants.OPEN_HOST.toHttpUrlOrNull()
            HdApiConstants.I_HEAD -> url = HdApiConstants.I_HOST.toHttpUrlOrNull()
            HdApiConstants.HRM_HEAD -> url = HdApiConstants.HRM_HOST.toHttpUrlOrNull()
            HdApiConstants.TOP_DETAIL_HEAD -> url = MyApplication.INFO_TOP_DETAIL.toHttpUrlOrNull()
            HdApiConstants.MALL_HEAD_HTTPS -> url =
                MyApplication.MALL_PRODUCT_DETAIL_HOST.toHttpUrlOrNull()
            HdApiConstants.OA_HEAD -> url = HdApiConstants.OA_HOST.toHttpUrlOrNull()
            HdApiConstants.OPEN_KANG_YUN -> url = HdApiConstants.BASE_URL.toHttpUrlOrNull()
            else -> url = oldUrl
        }

        return url
    }
}
