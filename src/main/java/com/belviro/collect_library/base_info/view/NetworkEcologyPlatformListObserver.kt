/*
 * Stores each delivered platform-type list in BaseInfoUtils.mPlatformList, replacing the previous
 * one. The click listener reads that shared field for its network-type dialog.
 */
package com.belviro.collect_library.base_info.view

import androidx.lifecycle.Observer
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils

internal object NetworkEcologyPlatformListObserver :Observer<List<PlatformTypeListBean>>{
    override fun onChanged(t: List<PlatformTypeListBean>) {
        BaseInfoUtils.mPlatformList = t
    }


}
