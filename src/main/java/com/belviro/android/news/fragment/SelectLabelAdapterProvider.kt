/*
 * Singleton Function0 that builds a new SelectLabelAdapter on every invoke, so no adapter instance
 * is ever shared.
 */
package com.belviro.android.news.fragment

import com.belviro.android.news.adapter.SelectLabelAdapter
import kotlin.jvm.functions.Function0

/**
 * 获取选择标签适配器
 */
internal object SelectLabelAdapterProvider : Function0<SelectLabelAdapter> {
    override fun invoke(): SelectLabelAdapter {
        return SelectLabelAdapter()
    }

}
