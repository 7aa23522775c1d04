/*
 * Hands out Retrofit service proxies and caches one proxy per interface class. Every proxy comes
 * from one Retrofit that HdRetrofitFactory builds when the companion first loads.
 */
package com.belviro.android.common.network

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * description: netmanager
 */
class HdRetrofitManager {

    companion object {
        private val map = ConcurrentHashMap<Class<*>, Any>()
        private val retrofit: Retrofit = HdRetrofitFactory.factory()

        fun <T> getApiService(apiClass: Class<T>): T {
            return getService(apiClass)
        }

        fun <T> getResApiService(apiClass: Class<T>): T {
            return getService(apiClass)
        }

        private fun <T>getService(apiClass: Class<T>): T {
            return if (map[apiClass] == null) {
                // The map is checked again under the lock, so only the first proxy for a class is
                // stored. The caller still gets the proxy it just built.
                synchronized(HdRetrofitManager::class.java) {
                    val api = retrofit.create(apiClass)
                    if (map[apiClass] == null) {
                        map[apiClass] = api as Any
                    }
                    api
                }
            } else map[apiClass] as T
        }
    }
}
