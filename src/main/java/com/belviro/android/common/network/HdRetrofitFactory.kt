/*
 * Builds a Retrofit instance on an OkHttp client that logs headers, runs HdInterceptor, keeps
 * cookies in SharedPreferences across launches, caches responses on disk and checks TLS against
 * the system trust store. factory() takes a fresh builder from getOkHttpClientBuilder, which calls
 * the private helpers, so each factory() call makes a new client, cookie jar and cache object.
 */
package com.belviro.android.common.network

import android.util.Log
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.http.ApiGsonConverterFactory
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HdRetrofitFactory {

    private val mTimeOut = 10L

    private fun getLogInterceptor(): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("HdRetrofitFactory", message)
            }
        })
        // HEADERS level logs request and response lines with their headers, but not bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        return loggingInterceptor
    }

    private fun getCookie(): ClearableCookieJar {
        // Cookies are held in memory and written to SharedPreferences, so BaseApplication's
        // context must exist before this runs.
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApplication.getContext()))
    }

    /**
     * The cache folder sits under the app cache directory and is capped at 1024*1024*100 =
     * 104,857,600 bytes (100 MiB).
     */
    private fun getCache(): Cache {
        //缓存路径
        return Cache(File(BaseApplication.getContext().cacheDir, "cache"), 1024L * 1024 * 100)
    }

    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        // Interceptors run in the order they are added, so the logger sees each request before
        // HdInterceptor changes it. The trust manager passed with the socket factory must match
        // the one inside it, and both come from the default store.
        return OkHttpClient.Builder()
                .readTimeout(mTimeOut, TimeUnit.SECONDS)
                .connectTimeout(mTimeOut, TimeUnit.SECONDS)
                .addInterceptor(getLogInterceptor())
                .addInterceptor(HdInterceptor())
                .cookieJar(getCookie())
                .cache(getCache())
                .sslSocketFactory(createSSLSocketFactory(), getTrustManager())
    }

    fun factory(): Retrofit {
        // Retrofit tries converter factories in order, so ApiGsonConverterFactory gets first claim
        // on each type and plain Gson handles only the types it declines.
        return Retrofit.Builder()
                .client(getOkHttpClientBuilder().build())
                .baseUrl("http://www.baiduo.com/")
                .addConverterFactory(ApiGsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }


    /**
     * 创建使用系统默认证书校验的SSLSocketFactory
     *
     * @return
     */
    private fun createSSLSocketFactory():SSLSocketFactory {
        var ssfFactory:SSLSocketFactory? =null
        try
        {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(getTrustManager()), SecureRandom())
            ssfFactory=sc.getSocketFactory()
        }
        catch(ignored:Exception) {}
        // Exceptions from getInstance or init were swallowed above, so a failed setup surfaces
        // only as this NullPointerException.
        if (ssfFactory!=null) return ssfFactory
        throw NullPointerException()
    }

    // 系统默认的证书校验
    private fun getTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore loads the platform's default CA certificates, and first() below throws
        // if no X509TrustManager comes back.
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    fun  init() {
    }

    class TrustAllCerts  : X509TrustManager {
        override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> { return arrayOf()}
    }
}
