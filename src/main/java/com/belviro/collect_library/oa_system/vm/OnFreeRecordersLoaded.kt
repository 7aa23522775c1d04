/*
 * Delivers a loaded free-recorders page to observers through LiveData.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.MultiPageBase

internal fun onFreeRecordersLoaded(base: MultiPageBase, isRefresh: Boolean, success: MutableLiveData<MultiPageBase>) {
    // The flag is set before posting, so observers receive it together with the page.
    base.refresh = isRefresh
    success.postValue(base)
}
