/*
 * Rewrites each outgoing request's URL before it is sent. An optional "headName" header picks a
 * replacement host from CollectApiConstants. An optional "noSsoid" header decides whether
 * CollectSdk.ticket is appended as the SSOID query parameter. Only the scheme, host and port are
 * swapped; the path, the existing query and the other headers are kept. Each marker header is
 * stripped only on the branches that handle it, so both can still reach the server in one case.
 */
package com.belviro.collect_library.http

import com.belviro.collect_library.CollectSdk
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CollectInterceptor : Interceptor {
    /**
     * noSsoid -> 不需要拼接ssoid，后台框架fromServer的，不需要传ssoid
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        //1.获取原有的HttpUrl实例
        val httpUrl = request.url
        //request.newBuilder()：可以新 Request设置时的Head部分
        val builder = request.newBuilder()

        //使用header来判断
        val headerValues = request.headers("headName")
        //是否需要拼SSOID 
        val noSsoidRequire = request.headers("noSsoid")

        // Only the first headName value is used; any further values are removed together with it.
        if (!headerValues.isEmpty()) {
            //这里最好和接口文档上的 headName 注释保持一致，说明一下
            //有了这个标记 说明需要动态切换url，因为原有的 httpUrl 带的并不是 host name
            //这里我们先把它移除掉，在下面在重新设置 host 
            builder.removeHeader("headName")

            //设置新的BaseUrl
            val newBaseUrl: HttpUrl? = getBaseUrl(headerValues[0], httpUrl)
            // getBaseUrl returns the old URL for an unknown tag, so null only means the mapped
            // host string did not parse. The request then goes out unchanged, with headName and
            // noSsoid still attached and no SSOID added.
            if (newBaseUrl != null) {
                //生成重设后的httpUrl
                val urlBuilder = httpUrl.newBuilder()

                // Any noSsoid header counts, whatever its value.
                if (noSsoidRequire.isNotEmpty()) {
                    builder.removeHeader("noSsoid")
                } else {
                    // addQueryParameter appends, so an SSOID already in the URL is kept and a
                    // second one is added. The ticket is read on every request.
                    urlBuilder.addQueryParameter("SSOID", CollectSdk.ticket)
                }

                // The port comes from the parsed host, so it is the scheme default when none is
                // given. For example, MALL_HOST gives 443 and TEST_MZB gives 8889. The path of the
                // host string is ignored.
                urlBuilder.scheme(newBaseUrl.scheme)
                    .host(newBaseUrl.host)
                    .port(newBaseUrl.port)

                //重建新的HttpUrl，修改需要修改的url部分
                return chain.proceed(builder.url(urlBuilder.build()).build())
            } else {
                //如果为空就不做改变，确保不同 BaseUrl 情况下也不会出错
                return chain.proceed(request)
            }
        } else {
            // Without headName the host stays whatever Retrofit resolved, normally
            // COLLECT_HOST_URL, and only the SSOID handling applies.
            val urlBuilder = httpUrl.newBuilder()

            if (noSsoidRequire.isNotEmpty()) {
                builder.removeHeader("noSsoid")
            } else {
                urlBuilder.addQueryParameter("SSOID", CollectSdk.ticket)
            }

            return chain.proceed(
                builder
                    .url(urlBuilder.build())
                    .build()
            )
        }
    }

    /**
     * 通过header标记不同的key返回对应的BaseUrl
     *
     * @param headName
     * @param oldLocationPath
     * @return
     */
    private fun getBaseUrl(headName: String?, oldLocationPath: HttpUrl): HttpUrl? {
        // Starting from the old URL means a null or unrecognised tag keeps the current host
        // instead of failing.
        var newUrl: HttpUrl? = oldLocationPath
        when (headName) {
            CollectApiConstants.TEST_OPEN_CHCI -> newUrl =
                CollectApiConstants.CHCI_OPEN.toHttpUrlOrNull()

            CollectApiConstants.OPEN_KANG_YUN -> newUrl =
                CollectApiConstants.BASE_URL.toHttpUrlOrNull()

            CollectApiConstants.TEST_HEAD -> newUrl = CollectApiConstants.TEST.toHttpUrlOrNull()

            CollectApiConstants.MALL_HEAD -> newUrl = CollectApiConstants.MALL_HOST.toHttpUrlOrNull()

            // toHttpUrlOrNull yields null if netHost is not a valid http or https URL.
            CollectApiConstants.INET_SERVER_HEAD -> newUrl =
                CollectApiConstants.INET_SERVER_HOST.toHttpUrlOrNull()

            CollectApiConstants.MALL_NEW_HEAD -> newUrl =
                CollectApiConstants.MALL_NEW_HOST.toHttpUrlOrNull()

            CollectApiConstants.CHINA369_HEAD -> newUrl =
                CollectApiConstants.CHINA369_HOST.toHttpUrlOrNull()

            CollectApiConstants.ADDRESS_HEAD -> newUrl =
                CollectApiConstants.ADDRESS_HOST.toHttpUrlOrNull()

            CollectApiConstants.TEST_HEAD_MZB -> newUrl = CollectApiConstants.TEST_MZB.toHttpUrlOrNull()

            CollectApiConstants.SSO_HEAD -> newUrl = CollectApiConstants.CHCI_HOST.toHttpUrlOrNull()

            CollectApiConstants.OA_HEAD -> newUrl = CollectApiConstants.OA_HOST.toHttpUrlOrNull()

            CollectApiConstants.CIMP_HEAD -> newUrl = CollectApiConstants.CIMP_HOST.toHttpUrlOrNull()
        }

        return newUrl
    }
}
