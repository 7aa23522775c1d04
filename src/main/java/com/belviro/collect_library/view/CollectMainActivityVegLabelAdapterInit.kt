/*
 * Factory whose invoke builds a new SelectedVegLabelAdapter, passing true, on each call.
 */
package com.belviro.collect_library.view

import com.belviro.collect_library.view.adapter.SelectedVegLabelAdapter

internal object CollectMainActivityVegLabelAdapterInit : Function0<SelectedVegLabelAdapter?> {
    override fun invoke(): SelectedVegLabelAdapter {
        return SelectedVegLabelAdapter(true)
    }

}
