/*
 * Saves each delivered list in BaseInfoUtils.mTerminalTypeList, replacing any earlier value. The
 * click listener shows that list in the status pick-list dialog.
 */
package com.belviro.collect_library.base_info.view

import androidx.lifecycle.Observer
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils

internal object NetworkEcologyTerminalTypeListObserver:Observer<List<PlatformTypeListBean>>{
    override fun onChanged(t: List<PlatformTypeListBean>) {
        BaseInfoUtils.mTerminalTypeList = t
    }


}
