/*
 * Copies each delivered list into BaseInfoUtils.mPlatformTerminalList, replacing any earlier
 * value. That shared field is what the click listener passes to the platform-terminal-type dialog.
 */
package com.belviro.collect_library.base_info.view

import androidx.lifecycle.Observer
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils

internal object NetworkEcologyPlatformTerminalListObserver: Observer<List<PlatformTypeListBean>> {
    override fun onChanged(t: List<PlatformTypeListBean>) {
        BaseInfoUtils.mPlatformTerminalList = t
    }

}
