package com.belviro.base_library

import android.app.Application
import android.content.Context

/**
 * Holds the application context for the library code. The app sets [context] at start
 * (CollectSdk.initSDK does), or it is set here when this class is the application.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @get:JvmName("context")
        lateinit var context: Context

        fun getContext(): Context = context
    }
}
