/*
 * Factory whose invoke builds a new BaseInfoAdapter with no arguments on each call.
 */
package com.belviro.collect_library.view

import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter

internal object CollectMainActivityDataSourcesAdapterInit : Function0<BaseInfoAdapter?> {
    override fun invoke(): BaseInfoAdapter {
        return BaseInfoAdapter()
    }

}
