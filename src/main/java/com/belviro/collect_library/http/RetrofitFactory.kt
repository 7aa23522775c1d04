/*
 * Builds the OkHttp clients and Retrofit instances used by RetrofitManager and RetrofitBfManager.
 * getOkHttpClientBuilder sets timeouts, logging, a persistent cookie jar, a disk cache and, in
 * debug mode only, the SDK's TLS settings. factory() adds CollectInterceptor on top.
 * factory(interceptor) adds the given interceptor, or nothing when it is null. Both use
 * COLLECT_HOST_URL as the base and register ApiGsonConverterFactory first. Retrofit takes the
 * first converter that accepts a type, so the standard Gson converter only handles types the first
 * one declines.
 */
package com.belviro.collect_library.http

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.http.ApiGsonConverterFactory
import com.belviro.collect_library.CollectSdk
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

object RetrofitFactory {

    fun init() {

    }

    /**
     * 超时时间
     */
    private val mTimeOut: Long = 240

    /**
     * 网络请求日志设置
     */
    private val logInterceptor: Interceptor
        get() {
            val loggingInterceptor =
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        HttpLoggingInterceptor.Logger.DEFAULT.log(message)
                    }
                })
            // The level is fixed when the client is built, so toggling whetherOpenDebug later does
            // not affect clients that already exist. BODY logs headers and bodies.
            if (CollectSdk.whetherOpenDebug) {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                // 非调试模式下不输出请求头，避免泄露 cookie 和 SSOID
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            }
            return loggingInterceptor
        }

    /**
     * cookieJar
     */
    private val cookie: ClearableCookieJar
        get() {
            // Each access builds a new jar; its cookies are stored through the app's
            // SharedPreferences.
            return PersistentCookieJar(
                SetCookieCache(),
                SharedPrefsCookiePersistor(BaseApplication.context)
            )
        }

    /**
     * 缓存地址
     */
    private val cache: Cache
        get() {
            // 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), kept under cacheDir/cache. Every
            // client built here opens a Cache on this same directory.
            return Cache(File(BaseApplication.context.cacheDir, "cache"), 1024 * 1024 * 100L)
        }

    fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        // Logging is added before any interceptor that factory adds, and application interceptors
        // run in the order they were added. The logged request therefore shows the URL before
        // CollectInterceptor adds SSOID or swaps the host.
        var builder = OkHttpClient.Builder()
            .readTimeout(mTimeOut, TimeUnit.SECONDS)
            .connectTimeout(mTimeOut, TimeUnit.SECONDS)
            //添加Log
            .addInterceptor(logInterceptor)
            .cookieJar(cookie)//设置自动管理cookie
            //设置缓存
            .cache(cache)

        // Outside debug mode the platform's default TLS setup is used.
        if (CollectSdk.whetherOpenDebug) {
            builder = builder
                .sslSocketFactory(CollectSdk.sslSocketFactory, CollectSdk.trustManager)
        }

        return builder
    }


    fun factory(): Retrofit {
        val builder = getOkHttpClientBuilder().addInterceptor(CollectInterceptor())

        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .baseUrl(CollectApiConstants.COLLECT_HOST_URL)
            .addConverterFactory(ApiGsonConverterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())//添加Gson转换器
            .build()

        return retrofit
    }

    /**
     * Retrofit的初始化
     * @return Retrofit
     */
    fun factory(interceptor: Interceptor?): Retrofit {
        var client: OkHttpClient? = null
        // With null the client has only the common setup and no extra interceptor.
        if (interceptor != null) {
            val builder = getOkHttpClientBuilder().addInterceptor(interceptor)
            client = builder.build()
        } else {
            client = getOkHttpClientBuilder().build()
        }
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(CollectApiConstants.COLLECT_HOST_URL)
            .addConverterFactory(ApiGsonConverterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()

        return retrofit
    }

}
