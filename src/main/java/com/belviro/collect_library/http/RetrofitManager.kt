/*
 * Caches one Retrofit-created proxy per API interface. The Retrofit here comes from
 * RetrofitFactory.factory(), so every call goes through CollectInterceptor's host switching and
 * SSOID handling. getApiService and getResApiService share one cache and return the same proxies.
 */
package com.belviro.collect_library.http

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap
import kotlin.TypeCastException

class RetrofitManager {

    companion object {

        private val map: MutableMap<Class<*>, Any?> = ConcurrentHashMap()

        /**
         * Created on first use of the companion, which needs BaseApplication.context to be ready
         * for the cookie jar and cache.
         */
        private val retrofit: Retrofit = RetrofitFactory.factory()

        /**
         * Retrofit获取Api的通用方法
         *
         * @param apiClass apiClass
         * @param T      任意类型泛型
         * @return 返回泛型T
         */
        fun <T> getApiService(apiClass: Class<T>): T = getService<T>(apiClass)

        fun <T> getResApiService(apiClass: Class<T>): T = getService(apiClass)

        /**
         * [apiClass]表示最终需要请求的 API 接口
         */
        private fun <T> getService(apiClass: Class<T>): T {
            // A racing thread that enters the lock second creates and returns its own proxy, while
            // the first proxy stays cached.
            return if (map[apiClass] == null) {
                synchronized(RetrofitManager::class.java) {
                    val apiService: T = retrofit.create(apiClass)
                    if (map[apiClass] == null) {
                        map[apiClass] = apiService
                    }
                    apiService
                }
            } else {
                map[apiClass] as? T ?: throw TypeCastException("null cannot be cast to non-null type T")
            }
        }

    }
}
