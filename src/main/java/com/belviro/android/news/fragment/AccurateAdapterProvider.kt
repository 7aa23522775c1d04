/*
 * Singleton Function0 that builds a new AccurateAdapter on every invoke, so no adapter instance is
 * shared.
 */
package com.belviro.android.news.fragment

import com.belviro.android.news.adapter.AccurateAdapter
import kotlin.jvm.functions.Function0

/**
 * 获取精准推送适配器
 */
internal object AccurateAdapterProvider : Function0<AccurateAdapter> {
    override fun invoke(): AccurateAdapter {
        return AccurateAdapter()
    }

}
